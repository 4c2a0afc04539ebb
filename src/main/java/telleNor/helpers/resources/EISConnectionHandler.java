package telleNor.helpers.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Opens and closes the connections named by display name. The url, user, password and type of
 * each name are read as &lt;name&gt;.url, &lt;name&gt;.user, &lt;name&gt;.password and &lt;name&gt;.type
 * from EISConnections.properties, the first one on the classpath.
 */
public class EISConnectionHandler {

	private static EISConnectionHandler instance = null;

	private Properties settings = new Properties();

	/** The connection getConnection hands out for each name; free leaves it open. */
	private Hashtable sessions = new Hashtable();

	private EISConnectionHandler() {
		try (InputStream in = EISConnectionHandler.class.getResourceAsStream("/EISConnections.properties")) {
			settings.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static synchronized EISConnectionHandler getInstance() {
		if (instance == null) {
			instance = new EISConnectionHandler();
		}
		return instance;
	}

	/**
	 * Opens a new connection for the given name.
	 */
	public Connection createConnection(String name) throws SQLException {
		return DriverManager.getConnection(settings.getProperty(name + ".url"),
				settings.getProperty(name + ".user"), settings.getProperty(name + ".password"));
	}

	/**
	 * Returns one open connection per name, the same on every call, so a sequence's CURRVAL can be
	 * read in the session that drew its NEXTVAL.
	 */
	public Connection getConnection(String name) throws SQLException {
		Connection connection = (Connection) sessions.get(name);
		if (connection == null || connection.isClosed()) {
			connection = createConnection(name);
			sessions.put(name, connection);
		}
		return connection;
	}

	/**
	 * Closes the connection, unless it is the one getConnection hands out for the name.
	 */
	public void free(Connection connection, String name) throws SQLException {
		if (connection != null && connection != sessions.get(name)) {
			connection.close();
		}
	}

	/**
	 * The type of the named connection, such as "Oracle" or "PostGreSQL".
	 */
	public String getDataBaseType(String name) {
		return settings.getProperty(name + ".type");
	}
}
