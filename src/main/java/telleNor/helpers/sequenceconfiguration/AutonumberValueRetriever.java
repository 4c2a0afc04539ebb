package telleNor.helpers.sequenceconfiguration;

import telleNor.dto.sequenceconfiguration.UserDefinedSequence;
import telleNor.helpers.resources.EISConnectionHandler;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import log.TrinitiLogger;

public class AutonumberValueRetriever {
	
	private static final String cvsVersion = "$Id: AutonumberValueRetriever.java,v 1.1 2011/06/01 13:10:21 jdoe Exp $";
	
	/** Directory holding the user defined autonumber XML files */ 
	private String pathOfAutonumberFiles;
	
	private ResourceBundle bundle = ResourceBundle.getBundle("actualpath");

	private XMLEncoder xmlEnc;

	private XMLDecoder xmlDec;

	private static final TrinitiLogger trinitiLogger = TrinitiLogger.initializeLogger(AutonumberValueRetriever.class);

	/** Oracle identifier: unquoted name or double quoted name */
	private static final String IDENTIFIER = "(?:[A-Za-z][A-Za-z0-9_$#]*|\"[^\"\\u0000]+\")";

	/** Dotted Oracle sequence name with an optional database link */
	private static final Pattern SEQUENCE_NAME = Pattern.compile(
			IDENTIFIER + "(?:\\." + IDENTIFIER + ")*(?:@" + IDENTIFIER + "(?:\\." + IDENTIFIER + ")*)?");

	private static String checkSequenceName(String name) throws SQLException {
		if (name == null || !SEQUENCE_NAME.matcher(name).matches()) {
			throw new SQLException("Invalid sequence name: " + name);
		}
		return name;
	}

	public AutonumberValueRetriever() {
		this.pathOfAutonumberFiles = new StringBuffer().append(bundle.getString("deploy.path"))
		.append(bundle.getString("pathofautonumberfiles")).toString();
	}

	/**
	 * This method is to get autonumber value.
	 * A name containing a dot is read from a database sequence, any other from its XML file.
	 * @param autoNumber
	 * @param connectionName
	 * @return autonumberValue Long
	 */
	public Long getNextAutonumberValue(String autoNumber, String connectionName){
		Long retValue = null;
		if(autoNumber.indexOf(".") == -1){
			retValue = getNextValueUserDefined(autoNumber);
		}else{
			retValue = getNextValueForOracle(autoNumber, connectionName);
		}

		return retValue;
	}

	/**
	 * This method is to get autonumber for oracle
	 * @param autoNumber
	 * @param connectionName
	 * @return autonumber value Long
	 */
	private Long getNextValueForOracle(String autoNumber, String connectionName) {
		Long nextValue = null;
		Connection connection = getConnection(connectionName);
		Statement stmnt = null;
		ResultSet rs = null;
		try {
			stmnt = connection.createStatement();
			String query = new StringBuffer().append("SELECT ").append(checkSequenceName(autoNumber)).append(".nextval").append(" from dual").toString();
			rs = stmnt.executeQuery(query);
			if (rs.next()) {
				nextValue = new Long(rs.getLong(1));
			}
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		} finally {
			try {
				if (stmnt != null) {
					stmnt.close();
				}
				if (rs != null) {
					rs.close();
				}
				closeConnection(connection, connectionName);
			} catch (Exception e) {
				trinitiLogger.error(e, e);
			}
		}
		return nextValue;
	}

	/**
	 * This method is to get autonumber for user defined.
	 * @param autoNumber
	 * @return autonumber value Long
	 */
	private Long getNextValueUserDefined(String autoNumber) {
		String pathOfAutonumberFile = new StringBuffer().append(pathOfAutonumberFiles).append(autoNumber).append(".xml").toString();

		Long autonumberValue = null;
		long autoValue = 0;
		long maxValue = 0;
		try {
			File autonumberFile = new File(pathOfAutonumberFile);
			xmlDec = new XMLDecoder(new BufferedInputStream(new FileInputStream(autonumberFile)));
			UserDefinedSequence uds;
			try {
				uds = (UserDefinedSequence) xmlDec.readObject();
			} finally {
				xmlDec.close();
			}
			autoValue = uds.getAutonumberValue() + uds.getIncrement().intValue();
			maxValue = uds.getMaxValue();
			if (autoValue > maxValue) {
				autoValue = uds.getStartsWith().longValue();
			}
			uds.setAutonumberValue(new Long(autoValue));
			xmlEnc = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(autonumberFile)));
			xmlEnc.writeObject(uds);
			xmlEnc.close();
			autonumberValue = new Long(autoValue);
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		}

		return autonumberValue;
	}

	/**
	 * This method is to get current autonumber value.
	 * @param autoNumber
	 * @param connectionName
	 * @return autonumber value Long
	 */
	public Long getCurrentAutonumberValue(String autoNumber, String connectionName){
		Long retValue = null;
		if(autoNumber.indexOf(".") == -1){
			retValue = getCurrentValueUserDefined(autoNumber);
		}else{
			retValue = getCurrentValueForOracle(autoNumber,connectionName);
		}

		return retValue;
	}

	/**
	 * This method is to get current autonumber value for user defined.
	 * @param autoNumber
	 * @return autonumber value Long
	 */
	private Long getCurrentValueUserDefined(String autoNumber) {
		String pathOfAutonumberFile = new StringBuffer().append(pathOfAutonumberFiles).append(autoNumber).append(".xml").toString();

		Long autonumberValue = null;
		long autoValue = 0;
		try {
			File autonumberFile = new File(pathOfAutonumberFile);
			xmlDec = new XMLDecoder(new BufferedInputStream(new FileInputStream(autonumberFile)));
			UserDefinedSequence uds;
			try {
				uds = (UserDefinedSequence) xmlDec.readObject();
			} finally {
				xmlDec.close();
			}
			autoValue = uds.getAutonumberValue();
			uds.setAutonumberValue(new Long(autoValue));
			xmlEnc = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(autonumberFile)));
			xmlEnc.writeObject(uds);
			xmlEnc.close();
			autonumberValue = new Long(autoValue);
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		}

		return autonumberValue;
	}



	/**
	 * This method is to get current autonumber value for oracle 
	 * @param autoNumber
	 * @param connectionName
	 * @return autonumber value Long
	 */
	private Long getCurrentValueForOracle(String autoNumber, String connectionName) {
		Connection connection =	getConnection(connectionName);
		Long currValue = null;
		Statement stmnt = null;
		ResultSet rs = null;
		try {
			stmnt = connection.createStatement();
			String query = new StringBuffer().append("SELECT ").append(checkSequenceName(autoNumber)).append(".currval").append(" from dual").toString();
			rs = stmnt.executeQuery(query);
			if (rs.next()) {
				currValue = new Long(rs.getLong(1));
			}
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		}finally {
			try {
				if (stmnt != null) {
					stmnt.close();
				}
				if (rs != null) {
					rs.close();
				}
				closeConnection(connection,connectionName);
			} catch (Exception e) {
				trinitiLogger.error(e, e);
			}
		}
		return currValue;
	}

	/**
	 * This method is to get the connection from the EIS connection handler
	 * @param connectionName
	 * @return connection Connection
	 */
	private Connection getConnection(String connectionName) {
		try {
			EISConnectionHandler eisConnectionHandler = EISConnectionHandler.getInstance();
			Connection connection =	eisConnectionHandler.getConnection(connectionName);
			return connection;
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		}
		return null;
	}

	/**
	 * This method is to close the connection obtained from the EIS connection handler
	 * @param con
	 * @param connectionName
	 */
	private void closeConnection(Connection con,String connectionName) {
		try {				
			freeConnection(con,connectionName);
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		}
	}
	
	/**
	 * This method is to return the connection to the EIS connection handler
	 * You should use closeConnection method instead of freeConnection method for closing the connection.
	 * @param conn
	 * @param connectionName
	 */
	private void freeConnection(Connection conn, String connectionName){
		try {
				EISConnectionHandler eisConnectionHandler = EISConnectionHandler.getInstance();
				eisConnectionHandler.free(conn,connectionName);
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		}
	}
	
	public static void main(String[] args) {
		AutonumberValueRetriever avr= new AutonumberValueRetriever();
		avr.getNextAutonumberValue("my_seq2", null);
	}
}
