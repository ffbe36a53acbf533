package com.ibm.esc.devicekit.gen.model.elements;

/**
 * A connection a transport talks over (tcpip, file, echo, ...): the generators read from it the
 * connection tag, the constant naming its type and the default configuration fields.
 */
public interface IConnectionItem {
	/**
	 * One default configuration field of a connection: the Java type, the constant name and the
	 * value as Java source text.
	 */
	public static class ConfigurationField {
		private String type;
		private String name;
		private String value;

		public ConfigurationField(String type, String name, String value) {
			this.type = type;
			this.name = name;
			this.value = value;
		}

		public String getType() {
			return type;
		}

		public String getName() {
			return name;
		}

		public String getValue() {
			return value;
		}
	}

	public String getConnectionTag();

	public String getConnectionConstant();

	public ConfigurationField[] getConfigurationOptions();

	public String[] getExtraImports();
}
