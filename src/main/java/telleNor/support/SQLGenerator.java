package telleNor.support;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Reads database sequence values on the caller's connection.
 */
public class SQLGenerator {

	private static SQLGenerator instance = null;

	private String databaseType = null;

	private SQLGenerator() {
	}

	public static synchronized SQLGenerator getInstance() {
		if (instance == null) {
			instance = new SQLGenerator();
		}
		return instance;
	}

	public void setDatabaseType(String databaseType) {
		this.databaseType = databaseType;
	}

	/**
	 * Runs SELECT &lt;sequenceName&gt;.NEXTVAL FROM DUAL on the connection.
	 */
	public Long getNextSequenceValue(String sequenceName, Connection connection) throws SQLException {
		return getSequenceValue(sequenceName + ".NEXTVAL", connection);
	}

	/**
	 * Runs SELECT &lt;sequenceName&gt;.CURRVAL FROM DUAL on the connection; the value is the one
	 * last drawn by NEXTVAL in the same session.
	 */
	public Long getCurrentSequenceValue(String sequenceName, Connection connection) throws SQLException {
		return getSequenceValue(sequenceName + ".CURRVAL", connection);
	}

	private Long getSequenceValue(String expression, Connection connection) throws SQLException {
		try (Statement statement = connection.createStatement();
				ResultSet resultSet = statement.executeQuery("SELECT " + expression + " FROM DUAL")) {
			resultSet.next();
			return Long.valueOf(resultSet.getLong(1));
		}
	}
}
