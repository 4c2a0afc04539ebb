/*
 * Builds the O2R node directly from its two properties files, with commitRows replaced, feeds it
 * project trees made in memory, as XMLEncoder text or as a column map, and counts the rows it
 * leaves in AUTO_DOC. Every node is set up by construction, setLogger and loadResources before any
 * subscribe call, and each test ends with releaseResources. The database is reset unseeded, so the
 * first id each sequence hands out is 1 and every row counted was written by the node.
 */
package code.AUTO_DOCUMENATION;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import telleNor.classes.T_CLASS_DECLARATIONS;
import telleNor.classes.T_IMPORTS;
import telleNor.classes.T_MODULES;
import telleNor.classes.T_PROJECTS;
import telleNor.classes.T_STATEMENTS;
import telleNor.classes.T_SUBROUTINES;

/** The O2R node, built as the instance builds it, over the in-memory AUTO_DOC. */
class O2RTest {

  /**
   * commitRows is stored as text in the properties; the node receives both its own settings and
   * those of the R2O node.
   */
  static TrinitiJavaCode_AUTO_DOCUMENATION_O2R o2r(String commitRows) throws Exception {
    Properties o2rProps = new Properties();
    o2rProps.load(O2RTest.class.getResourceAsStream("/code/AUTO_DOCUMENATION/AUTO_DOCUMENATION_O2R.properties"));
    Properties r2oProps = new Properties();
    r2oProps.load(O2RTest.class.getResourceAsStream("/code/AUTO_DOCUMENATION/AUTO_DOCUMENTATION_R2O.properties"));
    o2rProps.setProperty("commitRows", commitRows);
    TrinitiJavaCode_AUTO_DOCUMENATION_O2R o2r = new TrinitiJavaCode_AUTO_DOCUMENATION_O2R(o2rProps, r2oProps);
    o2r.setLogger(Logger.getLogger("O2RTest"));
    // Must run before any subscribe call, which writes through the resources this prepares.
    o2r.loadResources();
    return o2r;
  }

  /** Project NAME with module A (subroutine runA with one statement, a class declaration, an import) and module B (subroutine runB only). */
  static T_PROJECTS project(String name) {
    T_PROJECTS project = new T_PROJECTS();
    project.setNAME(name);
    T_MODULES a = new T_MODULES();
    a.setNAME("A");
    T_SUBROUTINES runA = new T_SUBROUTINES();
    runA.setNAME("runA");
    T_STATEMENTS statement = new T_STATEMENTS();
    statement.setSTATMENT("x = 1;");
    // Only runA gets a statement, and module B has no class declaration or import, so two trees
    // give 2 statements, 2 declarations and 2 imports.
    runA.setT_STATEMENTS(new T_STATEMENTS[] {statement});
    T_CLASS_DECLARATIONS declaration = new T_CLASS_DECLARATIONS();
    declaration.setACTUAL_CODE("class A");
    T_IMPORTS anImport = new T_IMPORTS();
    anImport.setACTUAL_CODE("import java.util.List;");
    a.setT_SUBROUTINES(new T_SUBROUTINES[] {runA});
    a.setT_CLASS_DECLARATIONS(new T_CLASS_DECLARATIONS[] {declaration});
    a.setT_IMPORTS(new T_IMPORTS[] {anImport});
    T_MODULES b = new T_MODULES();
    b.setNAME("B");
    T_SUBROUTINES runB = new T_SUBROUTINES();
    runB.setNAME("runB");
    b.setT_SUBROUTINES(new T_SUBROUTINES[] {runB});
    project.setT_MODULES(new T_MODULES[] {a, b});
    return project;
  }

  /**
   * The argument is appended after "from", so it can carry joins and a where clause.
   */
  static long count(Connection db, String sql) throws Exception {
    return AutoDocData.number(db, "select count(*) from " + sql);
  }

  @Test
  void subscribeObjectInsertsTheTreeUnderNewIdsAndCommitsEveryCommitRowsObjects() throws Exception {
    Connection db = AutoDocData.reset("AUTO_DOC", false);
    TrinitiJavaCode_AUTO_DOCUMENATION_O2R o2r = o2r("2");

    assertTrue(o2r.subscribeObject(project("p1")));
    // db is the test's own connection, so rows the node has not yet committed stay invisible to
    // it; with commitRows 2 the first tree is still pending.
    assertEquals(0, count(db, "auto_doc.t_projects"));   // pending until the second object
    assertTrue(o2r.subscribeObject(project("p2")));

    // ID 1 is the first value of the project sequence in the unseeded database.
    assertEquals(1, count(db, "auto_doc.t_projects where ID = 1 and VERSION = 1 and NAME = 'p1'"));
    assertEquals(2, count(db, "auto_doc.t_projects"));
    assertEquals(4, count(db, "auto_doc.t_modules m join auto_doc.t_projects p on m.PROJECT_ID = p.ID"));
    // Matching the subroutine name to 'run' plus the module name shows each subroutine sits under
    // its own module: 2 per tree times 2 trees.
    assertEquals(4, count(db, "auto_doc.t_subroutines s join auto_doc.t_modules m on s.MODULE_ID = m.ID where s.NAME = 'run' || m.NAME"));
    assertEquals(2, count(db, "auto_doc.t_statements t join auto_doc.t_subroutines s on t.METHOD_ID = s.ID where s.NAME = 'runA'"));
    assertEquals(2, count(db, "auto_doc.t_class_declatations c join auto_doc.t_modules m on c.MODULE_ID = m.ID where m.NAME = 'A'"));
    assertEquals(2, count(db, "auto_doc.t_imports i join auto_doc.t_modules m on i.MODULE_ID = m.ID where m.NAME = 'A'"));
    assertEquals(2, count(db, "auto_doc.t_statements"));   // no placeholder rows for module B
    assertEquals(2, count(db, "auto_doc.t_imports"));
    o2r.releaseResources();
  }

  @Test
  void aFailingInsertReturnsFalseAndRollsTheObjectBack() throws Exception {
    Connection db = AutoDocData.reset("AUTO_DOC", false);
    // Dropping the statement sequence makes the insert fail only at runA's statement, after the
    // project, modules and subroutine rows were already written.
    db.createStatement().execute("drop sequence auto_doc.t_statements_s");
    TrinitiJavaCode_AUTO_DOCUMENATION_O2R o2r = o2r("1");

    assertFalse(o2r.subscribeObject(project("p1")));
    assertTrue(o2r.getGeneratedException() != null);
    o2r.releaseResources();   // commits whatever is still pending
    // All three counts being 0 after the commit shows the rows written before the failure were
    // rolled back, not committed.
    assertEquals(0, count(db, "auto_doc.t_projects"));
    assertEquals(0, count(db, "auto_doc.t_modules"));
    assertEquals(0, count(db, "auto_doc.t_subroutines"));
  }

  @Test
  void subscribeUserObjectInsertsAndCommitsAProject() throws Exception {
    Connection db = AutoDocData.reset("AUTO_DOC", false);
    TrinitiJavaCode_AUTO_DOCUMENATION_O2R o2r = o2r("1");

    assertTrue(o2r.subscribeUserObject(project("p1")));
    assertEquals(1, count(db, "auto_doc.t_projects where NAME = 'p1'"));
    assertEquals(2, count(db, "auto_doc.t_modules m join auto_doc.t_projects p on m.PROJECT_ID = p.ID"));
    assertEquals(1, count(db, "auto_doc.t_statements"));

    // a project carrying an exception code, or with no filled columns, is not inserted, nor are its modules
    T_PROJECTS rejected = project("p2");
    // Both rejected trees still return true; only the row counts show they were skipped.
    rejected.setTRINITIEXCEPTIONCODE(1.0);
    assertTrue(o2r.subscribeUserObject(rejected));
    T_PROJECTS empty = project("p3");
    empty.setFilledColumnsArrayList(new ArrayList());
    assertTrue(o2r.subscribeUserObject(empty));
    assertEquals(1, count(db, "auto_doc.t_projects"));
    assertEquals(2, count(db, "auto_doc.t_modules"));
    o2r.releaseResources();
  }

  @Test
  void subscribeInsertsAProjectFromItsColumns() throws Exception {
    Connection db = AutoDocData.reset("AUTO_DOC", false);
    TrinitiJavaCode_AUTO_DOCUMENATION_O2R o2r = o2r("1");
    HashMap columns = new HashMap();
    columns.put("NAME", "m1");
    columns.put("MAIN_CLASS", "m.Main");
    columns.put("PROG_LANG", "Java");
    columns.put("STATUS_CODE", "3");

    // STATUS_CODE arrives as the string "3" and is checked below as the number 3.
    assertTrue(o2r.subscribe(columns));
    assertEquals(1, count(db, "auto_doc.t_projects where ID = 1 and NAME = 'm1' and MAIN_CLASS = 'm.Main' and PROG_LANG = 'Java' and STATUS_CODE = 3"));
    // A column map carries no children, so no module rows are written.
    assertEquals(0, count(db, "auto_doc.t_modules"));
    o2r.releaseResources();
  }

  @Test
  void setDestNosAListRunsOnlyTheListedDestinations() throws Exception {
    Connection db = AutoDocData.reset("AUTO_DOC", false);
    TrinitiJavaCode_AUTO_DOCUMENATION_O2R o2r = o2r("1");

    // A list holding one list of destination numbers; with only 1, the project and runA's
    // statement are still written.
    o2r.setDestNosAList(new ArrayList(Arrays.asList(new ArrayList(Arrays.asList(1)))));
    assertTrue(o2r.subscribeObject(project("p1")));
    assertEquals(1, count(db, "auto_doc.t_projects"));
    assertEquals(1, count(db, "auto_doc.t_statements t join auto_doc.t_subroutines s on t.METHOD_ID = s.ID where s.NAME = 'runA'"));

    // With destination 7 alone nothing is written, so the project count stays at 1.
    o2r.setDestNosAList(new ArrayList(Arrays.asList(new ArrayList(Arrays.asList(7)))));
    assertTrue(o2r.subscribeObject(project("p2")));
    assertEquals(1, count(db, "auto_doc.t_projects"));

    // a tree whose third module is too long fails in destination 1: destination 2 does not run and nothing stays
    T_PROJECTS failing = project("p3");
    T_MODULES tooLong = new T_MODULES();
    // 4001 characters, which the DESCRIPTION column is expected to reject, as the exception
    // message check shows.
    tooLong.setDESCRIPTION("x".repeat(4001));
    failing.setT_MODULES(new T_MODULES[] {failing.getT_MODULES()[0], failing.getT_MODULES()[1], tooLong});
    o2r.setDestNosAList(new ArrayList(Arrays.asList(new ArrayList(Arrays.asList(1, 2)))));
    assertFalse(o2r.subscribeObject(failing));
    assertTrue(String.valueOf(o2r.getGeneratedException()).contains("DESCRIPTION"), String.valueOf(o2r.getGeneratedException()));
    // Counts are unchanged from p1's tree, so p3's project and its first two modules were not
    // kept.
    assertEquals(1, count(db, "auto_doc.t_projects"));
    assertEquals(2, count(db, "auto_doc.t_modules"));
    o2r.releaseResources();
  }

  @Test
  void subscribeObjectTakesTheXmlEncoderTextOfAProject() throws Exception {
    Connection db = AutoDocData.reset("AUTO_DOC", false);
    TrinitiJavaCode_AUTO_DOCUMENATION_O2R o2r = o2r("1");
    T_PROJECTS project = new T_PROJECTS();
    project.setNAME("x1");
    T_MODULES module = new T_MODULES();
    module.setNAME("XM");
    project.setT_MODULES(new T_MODULES[] {module});
    ByteArrayOutputStream xml = new ByteArrayOutputStream();
    XMLEncoder encoder = new XMLEncoder(xml);
    encoder.writeObject(project);
    encoder.close();

    // The String overload is given the XML text, and the join below finds module XM under project
    // x1.
    assertTrue(o2r.subscribeObject(xml.toString("UTF-8")));
    assertEquals(1, count(db, "auto_doc.t_modules m join auto_doc.t_projects p on m.PROJECT_ID = p.ID where p.NAME = 'x1' and m.NAME = 'XM'"));
    o2r.releaseResources();
  }
}
