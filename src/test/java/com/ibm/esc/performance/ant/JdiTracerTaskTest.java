/*
 * Starts the Target program in its own JVM, held at start by the JDWP agent on a free local port.
 * The Ant tracer task then attaches to it, and the test reads the CSV the task wrote to check how
 * many times each method was entered.
 */
package com.ibm.esc.performance.ant;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.apache.tools.ant.Project;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The JDI tracer task attached to a small program started for debugging, which ends at once.
 */
public class JdiTracerTaskTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The traced program. */
	public static class Target {

		static int square(int i) {
			return i * i;
		}

		public static void main(String[] args) {
			int sum = 0;
			for (int i = 0; i < 5; i++) {
				sum += square(i);
			}
			System.out.println(sum);
		}
	}

	@Test
	public void countsTheEntriesOfEachMethod() throws Exception {
		// Binding to port 0 finds a free port, which is released straight away so the agent can
		// listen on it.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		// With suspend=y the target waits until a debugger attaches, so no method entry happens
		// before the task is tracing.
		Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-agentlib:jdwp=transport=dt_socket,server=y,suspend=y,address=localhost:" + port,
				"-cp", System.getProperty("java.class.path"), Target.class.getName()).redirectErrorStream(true).start();
		// The agent says it listens before the program runs.
		new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
		File file = new File(folder.getRoot(), "trace.csv");
		JdiTracerTask task = new JdiTracerTask();
		task.setProject(new Project());
		task.setPort(Integer.toString(port));
		task.setFile(file);
		task.execute();
		process.waitFor();
		String trace = new String(Files.readAllBytes(file.toPath()));
		// square runs once for each i from 0 to 4, so five entries, and main runs once. Each row
		// holds the class, method, JVM signature and count, ended by CRLF.
		assertTrue(trace, trace.contains(Target.class.getName() + ",square,(I)I,5\r\n"));
		assertTrue(trace, trace.contains(Target.class.getName() + ",main,([Ljava/lang/String;)V,1\r\n"));
	}
}
