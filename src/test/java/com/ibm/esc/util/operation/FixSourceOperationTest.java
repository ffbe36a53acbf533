package com.ibm.esc.util.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.junit.Test;

import com.ibm.esc.util.visitor.JavadocVisitor;
import com.ibm.esc.util.visitor.Visitor;

/**
 * Runs the fix source operation headless on a file through the example, which starts the
 * platform's resources and Java core.
 */
public class FixSourceOperationTest {

	@Test
	public void fixAddsCopyrightJavadocAndSortsMembers() throws Exception {
		File file = new File(Files.createTempDirectory("fix").toFile(), "Sample.java");
		FileWriter writer = new FileWriter(file);
		writer.write("package demo;\nimport java.util.List;\npublic class Sample {\n private int count;\n"
				+ " public void setCount(int count) { this.count = count; }\n"
				+ " /**\n  * Adds one.\n  */\n public void add(List list) { list.add(\"x\"); count++; }\n}\n");
		writer.close();
		// The arguments select the fix operation and name the file; the file is rewritten in
		// place, so its content is read back afterwards.
		SourceOperationExample.main(new String[] { "fix", file.getPath() });
		String data = new String(Files.readAllBytes(file.toPath()));
		assertTrue(data, data.contains(" * (C) Copyright "));
		// The Javadoc of add keeps its sentence and gains a tab-separated @param line naming the
		// parameter and its type, with the indentation turned into tabs.
		assertTrue(data, data.contains("\t * Adds one.\n\t * @param\tlist\tThe list (<code>List</code>) parameter.\n"));
		// In the source setCount comes before add; after the fix add must precede it.
		assertTrue(data, data.indexOf("public void add(List list) {") < data.indexOf("public void setCount(int count) {"));
	}

	@Test
	public void failedVisitReturnsTheSourceNotThePartOutput() throws Exception {
		String source = "package demo;\npublic class Sample {\n int count;\n void add() { count++; }\n}\n";
		ASTParser parser = ASTParser.newParser(AST.JLS2);
		parser.setSource(source.toCharArray());
		// The anonymous subclass swaps in a visitor that fails on the first method declaration, so
		// compilationUnit has to fall back to the source text it was given.
		FixSourceOperation op = new FixSourceOperation() {
			protected Visitor getVisitor() {
				return new JavadocVisitor() {
					public boolean visit(MethodDeclaration node) {
						throw new IllegalStateException();
					}
				};
			}
		};
		assertEquals(source, op.compilationUnit((CompilationUnit) parser.createAST(null), source, new String[0]));
	}

	@Test
	public void templateKeepsTextAfterEndifAndAfterAStrayAmpersand() throws Exception {
		String text = "<!--#if expr=\"false\"-->no<!--#endif-->yes & done";
		TemplateInputStream in = new TemplateInputStream(new ByteArrayInputStream(text.getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int data = in.read(); data != -1; data = in.read()) {
			out.write(data);
		}
		// The text of the false branch goes, and a lone ampersand that starts no directive passes
		// through unchanged.
		assertEquals("yes & done", out.toString());
	}
}
