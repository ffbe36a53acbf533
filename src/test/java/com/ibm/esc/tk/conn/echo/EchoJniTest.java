package com.ibm.esc.tk.conn.echo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The native echo port the build makes (target/native): what is written comes back.
 */
public class EchoJniTest {
	@Test
	public void bytesWrittenComeBack() throws Exception {
		EchoJni jni = new EchoJni();
		jni.open("echo");
		byte[] sent = "hello".getBytes();
		assertEquals(sent.length, jni.write(sent, 0, sent.length));
		byte[] received = new byte[sent.length];
		assertEquals(sent.length, jni.read(received, 0, received.length));
		assertArrayEquals(sent, received);
		jni.close();
	}
}
