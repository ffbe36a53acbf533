package com.ibm.esc.mbaf.plugin.query.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel;
import com.ibm.esc.mbaf.plugin.query.util.MicroBrokerQueryFactoryUtility;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

import org.junit.Test;

/**
 * The query models read a broker's agents and topics from a stand-in of the broker's "mbdep"
 * servlet on loopback: the servlet model from its text replies, the XML model from its XML
 * document (broker.xml, written for the test).
 */
public class MicroBrokerQueryModelTest {

	private static HttpServer startServlet() throws Exception {
		final String xml = new String(MicroBrokerQueryModelTest.class.getResourceAsStream("broker.xml").readAllBytes(), "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/mbdep", new HttpHandler() { //$NON-NLS-1$

			public void handle(HttpExchange exchange) {
				try {
					String query = exchange.getRequestURI().getRawQuery();
					String reply = query.equals("action=toXml") ? xml //$NON-NLS-1$
							: query.equals("action=getAgents") ? "logger, sensor" //$NON-NLS-1$ //$NON-NLS-2$
							: query.equals("action=getPublishedTopicCount&topic=plant%2Ftemp") ? "3" : "false"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					byte[] bytes = reply.getBytes("UTF-8"); //$NON-NLS-1$
					exchange.sendResponseHeaders(200, bytes.length);
					OutputStream stream = exchange.getResponseBody();
					stream.write(bytes);
					stream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		server.start();
		return server;
	}

	@Test
	public void readsAgentsAndTopicsFromTheServletAndItsXml() throws Exception {
		HttpServer server = startServlet();
		try {
			String port = String.valueOf(server.getAddress().getPort());
			MicroBrokerQueryFactoryUtility factory = MicroBrokerQueryFactoryUtility.getInstance();

			IMicroBrokerQueryModel servlet = factory.createMicroBrokerServletQueryModel("localhost", port); //$NON-NLS-1$
			assertEquals(Arrays.asList(new String[] { "logger", "sensor" }), servlet.getAgents()); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals(3, servlet.getPublishedTopicCount("plant/temp")); //$NON-NLS-1$

			final IMicroBrokerQueryModel model = factory.createMicroBrokerXmlQueryModel("localhost", port); //$NON-NLS-1$
			assertEquals(Arrays.asList(new String[] { "logger", "sensor" }), model.getAgents()); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals(Arrays.asList(new String[] { "office/+", "plant/#", "plant/temp" }), model.getTopics()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			assertEquals(Arrays.asList(new String[] { "plant/temp" }), model.getPublishedTopics("sensor")); //$NON-NLS-1$ //$NON-NLS-2$
			assertArrayEquals(new byte[] { 1, 2, -1 }, model.getPublishedTopicMessage("sensor", "plant/temp")); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals("temperature", model.getPublishedTopicDataDescription("sensor", "plant/temp")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			assertEquals(1, model.getPublishedTopicRetain("sensor", "plant/temp")); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals(1000, model.getPublishedTopicTimeStamp("sensor", "plant/temp")); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals(2, model.getSubscribedTopicQualityOfService("logger", "office/+")); //$NON-NLS-1$ //$NON-NLS-2$
			// the anomalies: a subscription nothing is published to
			assertEquals(Arrays.asList(new String[] { "office/+" }), model.getSubscribedTopicsNotPublished()); //$NON-NLS-1$
			assertTrue(model.getPublishedTopicsNotSubscribed().isEmpty());

			// the model's own document reads back the same
			IMicroBrokerQueryModel again = new MicroBrokerXmlQueryModel(new MicroBrokerServletQueryModel("localhost", port) { //$NON-NLS-1$

				public String toXml() {
					return model.toXml();
				}
			});
			assertEquals(model.getAgents(), again.getAgents());
			assertEquals(model.getTopics(), again.getTopics());
			assertEquals(3, again.getPublishedTopicCount("sensor", "plant/temp")); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			server.stop(0);
		}
	}

	/** A data description around an entity reference keeps its spaces. */
	@Test
	public void dataDescriptionKeepsSpacesAroundAnEntity() throws Exception {
		final String xml = new String(MicroBrokerQueryModelTest.class.getResourceAsStream("broker.xml").readAllBytes(), "UTF-8") //$NON-NLS-1$ //$NON-NLS-2$
				.replace(">temperature<", "> heat &amp; cold <"); //$NON-NLS-1$ //$NON-NLS-2$
		IMicroBrokerQueryModel model = new MicroBrokerXmlQueryModel(new MicroBrokerServletQueryModel("localhost", "0") { //$NON-NLS-1$ //$NON-NLS-2$

			public String toXml() {
				return xml;
			}
		});
		assertEquals("heat & cold", model.getPublishedTopicDataDescription("sensor", "plant/temp")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
