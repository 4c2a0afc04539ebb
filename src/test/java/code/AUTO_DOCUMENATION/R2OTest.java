/*
 * Tests the R2O node's query and extraction paths against the in-memory AUTO_DOC database that
 * AutoDocData.reset rebuilds for every case; with the flag true the tests expect the two seeded
 * projects, with false no rows. Every case builds a fresh node through r2o(), then drives one
 * output form: the object tree, column and data arrays, a JSON string, the row count, chunked
 * extraction, a shaped query or the PostgreSQL row-limit rewrite. jsonValue is a small recursive
 * scanner that proves the JSON output parses from its first character to its last.
 */
package code.AUTO_DOCUMENATION;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import telleNor.classes.T_MODULES;
import telleNor.classes.T_PROJECTS;

/** The R2O node called directly, built as its callers build it, over the in-memory AUTO_DOC. */
class R2OTest {

  /** A new node each time: it keeps its query text and extraction state between calls. */
  private static TrinitiJavaCode_AUTO_DOCUMENTATION_R2O r2o(Connection db) {
    TrinitiJavaCode_AUTO_DOCUMENTATION_R2O r2o = new TrinitiJavaCode_AUTO_DOCUMENTATION_R2O();
    // Logger and connection are set before any query call, since every getter in these tests reads
    // through that connection.
    r2o.setLogger(Logger.getLogger("R2OTest"));
    r2o.setConnection(db);
    return r2o;
  }

  /**
   * Linear search by name that returns null when absent, so a missing project fails the calling
   * test with a NullPointerException rather than an assertion.
   */
  private static T_PROJECTS project(List projects, String name) {
    for (Object project : projects) {
      if (name.equals(((T_PROJECTS) project).getNAME())) {
        return (T_PROJECTS) project;
      }
    }
    return null;
  }

  /** The index just past the JSON value that starts at i (after blanks); fails the test where the text is not JSON (a raw control character in a string included). */
  private static int jsonValue(String s, int i) {
    // Only spaces are skipped between tokens, so the scanner expects compact output with no tabs
    // or line breaks outside strings.
    while (s.charAt(i) == ' ') {
      i++;
    }
    char c = s.charAt(i);
    if (c == '{' || c == '[') {
      char close = c == '{' ? '}' : ']';
      // An opening bracket followed at once by its closer is an empty container, for example "[]"
      // returns the index after ']'.
      if (s.charAt(++i) == close) {
        return i + 1;
      }
      while (true) {
        // In an object, each member must start with a quoted key, which is scanned as a string
        // value and must be followed by a colon.
        if (c == '{') {
          assertEquals('"', s.charAt(i), s.substring(i));
          i = jsonValue(s, i);
          assertEquals(':', s.charAt(i++), s.substring(i - 1));
        }
        i = jsonValue(s, i);
        if (s.charAt(i) == close) {
          return i + 1;
        }
        assertEquals(',', s.charAt(i++), s.substring(i - 1));
      }
    }
    if (c == '"') {
      // A backslash advances the index by two, so an escaped quote as in \" never ends the string
      // early.
      for (i++; s.charAt(i) != '"'; i += s.charAt(i) == '\\' ? 2 : 1) {
        assertTrue(s.charAt(i) >= ' ', "raw control character in " + s.substring(i));
      }
      return i + 1;
    }
    int end = i;
    // Number and null literals are taken as a run of these characters; for "1001.0," the run stops
    // at the comma and the index of that comma is returned.
    while (end < s.length() && "-.0123456789Enul".indexOf(s.charAt(end)) >= 0) {
      end++;
    }
    // At least one literal character is required, so an unexpected character such as a stray quote
    // fails here; running off the end fails through charAt's exception.
    assertTrue(end > i, s.substring(i));
    return end;
  }

  @Test
  void objectListHoldsEachProjectTreeWithEachModulesOwnChildren() throws Exception {
    // The whole tree comes back in one call, with modules, class declarations, imports,
    // subroutines and statements attached under each project.
    List projects = r2o(AutoDocData.reset("AUTO_DOC", true)).getObjectList();

    assertEquals(2, projects.size());
    T_MODULES[] modules = project(projects, "alpha").getT_MODULES();
    assertEquals(2, modules.length);
    assertEquals("ModA", modules[0].getNAME());
    assertEquals("class A", modules[0].getT_CLASS_DECLARATIONS()[0].getACTUAL_CODE());
    assertEquals("import java.util.List;", modules[0].getT_IMPORTS()[0].getACTUAL_CODE());
    assertEquals("runA", modules[0].getT_SUBROUTINES()[0].getNAME());
    assertEquals(2, modules[0].getT_SUBROUTINES()[0].getT_STATEMENTS().length);
    assertEquals("ModB", modules[1].getNAME());
    assertEquals("class B", modules[1].getT_CLASS_DECLARATIONS()[0].getACTUAL_CODE());
    assertEquals("import java.io.File;", modules[1].getT_IMPORTS()[0].getACTUAL_CODE());
    assertEquals("runB", modules[1].getT_SUBROUTINES()[0].getNAME());
    T_MODULES[] betaModules = project(projects, "beta").getT_MODULES();
    assertEquals("ModC", betaModules[0].getNAME());
    assertEquals("return;", betaModules[0].getT_SUBROUTINES()[0].getT_STATEMENTS()[0].getSTATMENT());
    // a module without subroutines takes none of the next module's statements
    assertEquals("Empty", betaModules[1].getNAME());
    // A module without subroutines holds null, not an empty array.
    assertNull(betaModules[1].getT_SUBROUTINES());
    assertEquals("one", betaModules[2].getT_SUBROUTINES()[0].getNAME());
    assertEquals("in one", betaModules[2].getT_SUBROUTINES()[0].getT_STATEMENTS()[0].getSTATMENT());
    assertEquals("two", betaModules[2].getT_SUBROUTINES()[1].getNAME());
    assertEquals("in two", betaModules[2].getT_SUBROUTINES()[1].getT_STATEMENTS()[0].getSTATMENT());
  }

  @Test
  void columnAndDataArraysHoldOneRowPerProject() throws Exception {
    HashMap map = r2o(AutoDocData.reset("AUTO_DOC", true)).getColumnAndDataArraysHashMap();

    // The map pairs a column-name array with data rows, each row an Object[] in the same column
    // order.
    Object[] columns = (Object[]) map.get("columns");
    Object[] data = (Object[]) map.get("data");
    assertEquals("ID", columns[0]);
    assertEquals("NAME", columns[2]);
    assertEquals(2, data.length);
    Object[] alpha = (Object[]) data[0];
    assertEquals(columns.length, alpha.length);
    // Numeric IDs arrive as Double, so 1001 reads back as 1001.0.
    assertEquals(1001.0, alpha[0]);
    assertEquals("a.Main", alpha[1]);
    assertEquals("alpha", alpha[2]);
    assertEquals("Java", alpha[3]);
  }

  @Test
  void jsonHoldsEachProjectWithItsNestedChildren() throws Exception {
    HashMap map = r2o(AutoDocData.reset("AUTO_DOC", true)).getJSONDataFromETK();

    String json = (String) map.get("data");
    // The scanner must stop exactly at the string's length, so trailing text after the top-level
    // object also fails.
    assertEquals(json.length(), jsonValue(json, 0), json);
    // The output opens with a columns object mapping each column to its Java type name, then the
    // data array of projects.
    assertTrue(json.startsWith("{\"columns\":{\"ID\":\"java.lang.Double\","), json);
    assertTrue(json.contains("\"STATUS_CODE\":\"java.lang.Double\"},\"data\": [{\"ID\":1001.0,"), json);
    assertTrue(json.contains("\"DESCRIPTION\":\"first\",\"t_subroutines\":[{\"ID\":1111.0,"), json);
    assertTrue(json.contains("\"COLUMN_NUMBERS_LIST\":\"1,5\",\"t_statements\":[{\"ID\":1001.0,"), json);
    // Class declaration IDs are expected without a decimal part (1012), while project, subroutine
    // and import IDs carry ".0".
    assertTrue(json.contains("\"t_class_declarations\":[{\"ID\":1012,\"MODULE_ID\":1012,\"ACTUAL_CODE\":\"class B\""), json);
    // Backslashes, quotes and newlines inside values must come out escaped, which the scanner's
    // control-character check also enforces.
    assertTrue(json.contains("\"COMMENTS\":\"path C:\\\\temp\",\"ACTUAL_CODE\":\"class Full {\\n  String nl = \\\"\\\\n\\\";\\n}\""), json);
    assertTrue(json.contains("\"t_imports\":[{\"ID\":1021.0,\"MODULE_ID\":1021.0,\"ACTUAL_CODE\":\"import java.net.URL;\""), json);
    // The second JSON getter must produce the identical string from a freshly reset database.
    assertEquals(json, r2o(AutoDocData.reset("AUTO_DOC", true)).getTrinitiJSONDataFromETK().get("data"));
  }

  @Test
  void rowCountCountsTheProjects() throws Exception {
    HashMap map = r2o(AutoDocData.reset("AUTO_DOC", true)).getSelectQueryRowCount();

    // The count is a Long, one per seeded project.
    assertEquals(2L, map.get("rowcount"));
  }

  @Test
  void chunkedExtractionHandsOnEveryProjectOnceAndReachesEof() throws Exception {
    // a count that is not a multiple of the chunk size, an exact multiple, and no rows
    for (int projects : new int[] {7, 6, 0}) {
      // Zero projects uses the empty reset; otherwise the two seeded projects are topped up to the
      // target count by the loop below.
      Connection db = AutoDocData.reset("AUTO_DOC", projects > 0);
      for (int id = 3; id <= projects; id++) {
        // Starting at id 3 adds projects p3 onward with IDs 2003 upward, so 7 projects add five
        // rows.
        db.createStatement().execute("insert into auto_doc.t_projects values (" + (2000 + id) + ", 'p" + id + "', 'p.Main', 1, 'Java', 1)");
      }
      TrinitiJavaCode_AUTO_DOCUMENTATION_R2O r2o = r2o(db);
      // Extraction starts with a chunk size of 3, so 7 rows come as 3, 3, 1 and 6 rows as 3, 3.
      r2o.extractChunkData(Integer.valueOf(3));

      List chunks = new ArrayList();
      // Chunks are fetched until the EOF state reads "TRUE"; the timeout turns a hang into a
      // failure.
      List last = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> {
        List chunk;
        do {
          chunk = r2o.getChunkVectror();
          chunks.addAll(chunk);
        } while (!"TRUE".equals(r2o.getEOFState()));
        return chunk;
      });
      List all = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> r2o.getCompleteDataVector());
      assertEquals(projects, all.size());
      // The chunks concatenated in order must equal the complete vector, so no row is dropped or
      // repeated.
      assertEquals(all, chunks);
      // EOF is reported with the last data chunk, even for 6 rows where that chunk is full; only
      // with no rows is the final chunk empty.
      assertEquals(projects == 0, last.isEmpty());
    }
    // a failing query ends the extraction too, with no rows
    TrinitiJavaCode_AUTO_DOCUMENTATION_R2O failing = r2o(AutoDocData.reset("AUTO_DOC", true));
    // An unknown column makes the query fail, which must still end extraction with an empty chunk
    // and EOF "TRUE".
    failing.setWhereClause("t_projects.NO_SUCH_COLUMN = 1");
    failing.extractChunkData(Integer.valueOf(3));
    assertTrue(assertTimeoutPreemptively(Duration.ofSeconds(20), () -> failing.getChunkVectror()).isEmpty());
    assertEquals("TRUE", failing.getEOFState());
  }

  @Test
  void whereClauseWithBoundValueAndReplacedTokenShapeTheQuery() throws Exception {
    TrinitiJavaCode_AUTO_DOCUMENTATION_R2O r2o = r2o(AutoDocData.reset("AUTO_DOC", true));
    // MODULE_NAME in the join text is a token replaced through the map given to
    // replaceTokensInQuery.
    r2o.setDynamicJoinCondition(" JOIN auto_doc.t_modules m ON m.PROJECT_ID = t_projects.ID AND m.NAME = MODULE_NAME");
    Vector columns = new Vector();
    columns.add("ID");
    columns.add("NAME");
    r2o.setDynamicSelect(columns);
    HashMap tokens = new HashMap();
    // the token's value is bound, not written into the query text
    tokens.put("MODULE_NAME", "Full");
    r2o.replaceTokensInQuery(tokens);
    r2o.setWhereClause("t_projects.NAME = ?");
    // The bound-value vector holds the value followed by its Java type name, matching the single
    // "?" in the where clause.
    Vector values = new Vector();
    values.add("beta");
    values.add("java.lang.String");
    r2o.setWhereClauseVector(values);

    List projects = r2o.getObjectList();
    assertEquals(1, projects.size());
    assertEquals("beta", ((T_PROJECTS) projects.get(0)).getNAME());
    // The row count uses the same join, token and bound value, giving 1 for beta's single Full
    // module.
    assertEquals(1L, r2o.getSelectQueryRowCount().get("rowcount"));
  }

  @Test
  void dynamicSelectWithJoinAndSubQueryValueShapeTheQuery() throws Exception {
    TrinitiJavaCode_AUTO_DOCUMENTATION_R2O r2o = r2o(AutoDocData.reset("AUTO_DOC", true));
    // '$PKG$' is filled from the subquery map below, inside the quotes already written in the
    // join.
    r2o.setDynamicJoinCondition(" JOIN auto_doc.t_modules m ON m.PROJECT_ID = t_projects.ID AND m.PACKAGE = '$PKG$'");
    Vector columns = new Vector();
    columns.add("ID");
    columns.add("NAME");
    r2o.setDynamicSelect(columns);
    HashMap values = new HashMap();
    values.put("PKG", "a");
    r2o.setsubQueryWhereClause(values);

    List projects = r2o.getObjectList();
    // The join yields one row per matching module, so alpha's two modules in package "a" give two
    // alpha rows.
    assertEquals(2, projects.size());
    for (Object project : projects) {
      assertEquals("alpha", ((T_PROJECTS) project).getNAME());
      // MAIN_CLASS stays null because only ID and NAME are selected, yet each row still carries
      // both of alpha's modules.
      assertNull(((T_PROJECTS) project).getMAIN_CLASS());
      assertEquals(2, ((T_PROJECTS) project).getT_MODULES().length);
    }
  }

  @Test
  void rownumBecomesARowLimitForPostgreSql() throws Exception {
    Connection db = AutoDocData.reset("AUTO_DOC", true);
    TrinitiJavaCode_AUTO_DOCUMENTATION_R2O r2o = r2o(db);
    // Both the "ROWNUM <= 1" and "rownum=1" forms, differing in case and spacing, are rewritten.
    String lessOrEqual = r2o.handlePostGreSyntax("SELECT ID FROM auto_doc.t_projects WHERE ROWNUM <= 1");
    String equal = r2o.handlePostGreSyntax("SELECT ID FROM auto_doc.t_projects WHERE rownum=1");
    for (String query : new String[] {lessOrEqual, equal}) {
      // The WHERE clause is dropped in favour of FETCH FIRST; trim allows surrounding whitespace
      // in the rewritten text.
      assertEquals("SELECT ID FROM auto_doc.t_projects FETCH FIRST 1 ROWS ONLY", query.trim());
      ResultSet rows = db.createStatement().executeQuery(query);
      // Running the rewritten query on the database confirms it returns exactly one row.
      assertTrue(rows.next());
      assertTrue(!rows.next());
    }
  }

  @Test
  void anEmptyExtractionFlushesANoDataFoundRecord() throws Exception {
    List<String> warnings = new ArrayList<>();
    // The handler keeps only WARNING messages sent to the logger named below.
    Handler handler = new Handler() {
      public void publish(LogRecord record) {
        if (record.getLevel() == Level.WARNING) {
          warnings.add(record.getMessage());
        }
      }
      public void flush() {
      }
      public void close() {
      }
    };
    Logger logger = Logger.getLogger("telleNor.runtime.exception.dataexception.PopulateExceptionInfo");
    logger.addHandler(handler);
    try {
      TrinitiJavaCode_AUTO_DOCUMENTATION_R2O r2o = r2o(AutoDocData.reset("AUTO_DOC", false));
      assertEquals(0, r2o.getObjectList().size());
      // Resources are released before the check, and the single no-data warning is expected by
      // then.
      r2o.releaseResources();
    } finally {
      // The handler is removed even when the body fails, so later tests on the same logger are not
      // captured.
      logger.removeHandler(handler);
    }
    assertEquals(1, warnings.size());
    // The record marks the empty result as ignorable with a "No data Found" message and ends with
    // status code 9.0.
    assertTrue(warnings.get(0).contains("ACTION_TYPE=Ignore, TRINITIEXCEPTIONMESSAGE=No data Found"), warnings.get(0));
    assertTrue(warnings.get(0).endsWith("TRINITISTATUSCODE=9.0"), warnings.get(0));
  }
}
