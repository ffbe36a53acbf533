/*
 * Runs two round-trip echo checks. The first uses the native EchoJni device opened at "dev/echo",
 * the second an EchoConnection. Each writes the eight bytes 0 to 7, reads the same count back, and
 * prints a failure message for every byte that differs. Message text comes from
 * EchoJniTestNlsMessages. Each test hands exceptions to EscObject.handleStaticException, so the
 * connection test still runs after the JNI test fails.
 */
package com.ibm.esc.echo.connection.test;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.echo.connection.EchoConnection;
import com.ibm.esc.tk.conn.echo.EchoJni;

public class EchoJniTest {

	public static void main(String[] args) {
		EchoJniTest test = new EchoJniTest();
		test.testJni();
		test.testConnection();
		// The exit status is 0 whatever the comparisons found, since mismatches are only printed.
		System.exit(0);
	}

	public void testConnection(){
		try {
			System.out.println(EchoJniTestNlsMessages.getString("Start_Test_Echo_Connection._4")); //$NON-NLS-1$
			EchoConnection con = new EchoConnection();
			con.open();
			byte[] data = {0x0, 0x1, 0x2, 0x3, 0x4, 0x5, 0x6, 0x7};
			con.write(data, 0, data.length); 
			byte[] readData = new byte[data.length];
			con.read(readData, 0, readData.length);
			for(int i=0; i<readData.length; i++){
				// The message is printed once per mismatching byte, so up to eight times per test.
				if(readData[i] != data[i]){
					System.out.println(EchoJniTestNlsMessages.getString("Echo_test_failded_5")); //$NON-NLS-1$
				}
			}
			con.close();
			System.out.println(EchoJniTestNlsMessages.getString("End_Test_Echo_Connection._6")); //$NON-NLS-1$
		} catch (Exception e) {
			EscObject.handleStaticException(e);
		} 
	}

	public void testJni() {
		try {
			System.out.println(EchoJniTestNlsMessages.getString("Start_Test_Echo_Jni._1")); //$NON-NLS-1$
			EchoJni jni = new EchoJni();
			jni.open("dev/echo"); //$NON-NLS-1$
			byte[] data = {0x0, 0x1, 0x2, 0x3, 0x4, 0x5, 0x6, 0x7};
			jni.write(data, 0, data.length); 
			byte[] readData = new byte[data.length];
			jni.read(readData, 0, readData.length);
			for(int i=0; i<readData.length; i++){
				if(readData[i] != data[i]){
					System.out.println(EchoJniTestNlsMessages.getString("Echo_test_failded_2")); //$NON-NLS-1$
				}
			}
			jni.close();
			System.out.println(EchoJniTestNlsMessages.getString("End_Test_Echo_Jni._3")); //$NON-NLS-1$
		} catch (Exception e) {
			EscObject.handleStaticException(e);
		} 
	}

}
