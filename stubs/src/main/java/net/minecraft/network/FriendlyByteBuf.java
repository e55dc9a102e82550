// Stand-in for Minecraft: a byte buffer that messages are written to and read from.
package net.minecraft.network;

import java.io.*;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	private interface IO<T> {
		T run(DataInputStream in) throws IOException;
	}

	private interface Write {
		void run() throws IOException;
	}

	private FriendlyByteBuf write(Write w) {
		try {
			w.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	private <T> T read(IO<T> r) {
		try {
			// Bytes written after the first read are never read, unlike a Netty buffer.
			if (in == null)
				in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			return r.run(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return write(() -> out.writeBoolean(v));
	}

	public boolean readBoolean() {
		return read(DataInputStream::readBoolean);
	}

	public FriendlyByteBuf writeInt(int v) {
		return write(() -> out.writeInt(v));
	}

	public int readInt() {
		return read(DataInputStream::readInt);
	}

	public FriendlyByteBuf writeDouble(double v) {
		return write(() -> out.writeDouble(v));
	}

	public double readDouble() {
		return read(DataInputStream::readDouble);
	}

	public FriendlyByteBuf writeUtf(String v) {
		return write(() -> out.writeUTF(v));
	}

	public String readUtf() {
		return read(in -> in.readUTF());
	}
}
