/*
 * Runs the polling instance thread over the in-memory H2 database AUTO_DOC and checks what one
 * cycle copies, how stopThread and failures end the thread, and what the source, destination,
 * where-clause and execution-type settings change. Each test resets the database through
 * AutoDocData before building the instance. Copies are told apart from seeded rows by id: seeds
 * start at 1001, so rows with ID < 1000 are the ones the instance wrote.
 */
package code.AUTO_DOCUMENATION;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import telleNor.helpers.instancerunner.EdapterRunner;

/** The polling instance, as EdapterRunner starts it, over the in-memory AUTO_DOC. */
class InstanceTest {

  /**
   * EdapterRunner's abort list and map are static and outlive each test, so an abort recorded by
   * failingInsertAbortsTheInstance would otherwise make later assertFalse checks fail.
   */
  @BeforeEach
  void clearAbortRecords() {
    EdapterRunner.abortedInstancesList.clear();
    EdapterRunner.abortedInstancesInformationMap.clear();
  }

  /** The instance with some settings of one properties file replaced; loadProperties runs in the constructor. */
  static TrinitiJavaCode_AUTO_DOCUMENATION instanceWith(final String file, final String... keysAndValues) {
    return new TrinitiJavaCode_AUTO_DOCUMENATION() {
      public Properties loadProperties(String resourceName) {
        Properties p = super.loadProperties(resourceName);
        // Keys and values are taken two at a time, so ("runonce", "false", "waitTime", "200") sets
        // two keys with i at 0 and then 2; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key, and any other resource name passes through unchanged.
        for (int i = 0; resourceName.equals(file) && i < keysAndValues.length; i += 2) {
          p.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return p;
      }
    };
  }

  /** The names in EdapterRunner's queue of running instances (kept private there). */
  static List runnerQueue() throws Exception {
    // getDeclaredField throws NoSuchFieldException if the field is renamed; the field holds an
    // ArrayList, so the cast to List holds.
    Field queue = EdapterRunner.class.getDeclaredField("instanceQueue");
    queue.setAccessible(true);
    return (List) queue.get(EdapterRunner.getInstance());
  }

  @Test
  void oneCycleCopiesEveryProjectTreeUnderNewIds() throws Exception {
    // Seeded: two projects with five modules, five subroutines, five statements, three class
    // declarations and three imports.
    Connection db = AutoDocData.reset("AUTO_DOC", true);
    TrinitiJavaCode_AUTO_DOCUMENATION instance = new TrinitiJavaCode_AUTO_DOCUMENATION();
    instance.start();
    // The join is bounded at 30 seconds, and the isAlive check below turns a hang into a failed
    // assertion instead of a stuck run.
    instance.join(30000);

    assertFalse(instance.isAlive());
    assertFalse(EdapterRunner.abortedInstancesList.contains("AUTO_DOCUMENATION"));
    assertEquals(2, AutoDocData.number(db, "select count(*) from auto_doc.t_projects where ID < 1000"));
    // Requiring both the child and its parent to have ids under 1000 shows the copied foreign keys
    // point at new rows, not at the seeded ones.
    assertEquals(5, AutoDocData.number(db, "select count(*) from auto_doc.t_modules m join auto_doc.t_projects p on m.PROJECT_ID = p.ID where m.ID < 1000 and p.ID < 1000"));
    assertEquals(5, AutoDocData.number(db, "select count(*) from auto_doc.t_subroutines s join auto_doc.t_modules m on s.MODULE_ID = m.ID where s.ID < 1000 and m.ID < 1000"));
    assertEquals(5, AutoDocData.number(db, "select count(*) from auto_doc.t_statements t join auto_doc.t_subroutines s on t.METHOD_ID = s.ID where t.ID < 1000 and s.ID < 1000"));
    // after the module without subroutines, each subroutine's copy keeps its own statement
    assertEquals(2, AutoDocData.number(db, "select count(*) from auto_doc.t_statements t join auto_doc.t_subroutines s on t.METHOD_ID = s.ID join auto_doc.t_modules m on s.MODULE_ID = m.ID where t.ID < 1000 and m.ID < 1000 and m.NAME = 'Full' and t.STATMENT = 'in ' || s.NAME"));
    // Only ModA, ModB and ModC carry a class declaration and an import, hence 3 for each.
    assertEquals(3, AutoDocData.number(db, "select count(*) from auto_doc.t_class_declatations c join auto_doc.t_modules m on c.MODULE_ID = m.ID where c.ID < 1000 and m.ID < 1000"));
    assertEquals(3, AutoDocData.number(db, "select count(*) from auto_doc.t_imports i join auto_doc.t_modules m on i.MODULE_ID = m.ID where i.ID < 1000 and m.ID < 1000"));
    // each copied module keeps its own children: ModB's copy holds 'class B' and no statement
    assertEquals(1, AutoDocData.number(db, "select count(*) from auto_doc.t_class_declatations c join auto_doc.t_modules m on c.MODULE_ID = m.ID where m.ID < 1000 and m.NAME = 'ModB' and c.ACTUAL_CODE = 'class B'"));
  }

  @Test
  void pollingRepeatsUntilStopThread() throws Exception {
    Connection db = AutoDocData.reset("AUTO_DOC", true);
    TrinitiJavaCode_AUTO_DOCUMENATION instance =
        instanceWith("AUTO_DOCUMENATION", "runonce", "false", "waitTime", "200", "UOM", "MilliSecond(s)");
    // Registered as EdapterRunner.main does, so that the check on runnerQueue afterwards shows the
    // name was taken out when the thread stopped.
    EdapterRunner.getInstance().addInstanceToQueue("AUTO_DOCUMENATION");
    instance.start();
    // every cycle copies all projects, copies included: 2 copies after the first, 6 after the second
    long deadline = System.currentTimeMillis() + 30000;
    // Polls every 20 ms; if the deadline passes first, the loop ends and the count assertion
    // further down reports the shortfall.
    while (AutoDocData.number(db, "select count(*) from auto_doc.t_projects where ID < 1000") < 6 && System.currentTimeMillis() < deadline) {
      Thread.sleep(20);
    }
    // stopped while the instance waits for the cycle's O2R thread, which must still finish cleanly
    while (instance.getState() != Thread.State.WAITING && System.currentTimeMillis() < deadline) {
      // Busy-waits for the WAITING state, so that stopThread lands while the instance blocks
      // rather than between steps.
      Thread.onSpinWait();
    }
    instance.stopThread();
    instance.join(30000);

    assertFalse(instance.isAlive());
    assertFalse(runnerQueue().contains("AUTO_DOCUMENATION"));
    assertFalse(EdapterRunner.abortedInstancesList.contains("AUTO_DOCUMENATION"));
    // At least 6, since a further cycle may complete before stopThread takes effect.
    assertTrue(AutoDocData.number(db, "select count(*) from auto_doc.t_projects where ID < 1000") >= 6);
  }

  @Test
  void failingInsertAbortsTheInstance() throws Exception {
    Connection db = AutoDocData.reset("AUTO_DOC", true);
    // Without this sequence no module row can get an id, so the first module insert fails after
    // its project row is written.
    db.createStatement().execute("drop sequence auto_doc.t_modules_s");
    TrinitiJavaCode_AUTO_DOCUMENATION instance = new TrinitiJavaCode_AUTO_DOCUMENATION();
    instance.start();
    instance.join(30000);

    assertFalse(instance.isAlive());
    assertTrue(EdapterRunner.abortedInstancesList.contains("AUTO_DOCUMENATION"));
    Object exception = ((Map) EdapterRunner.abortedInstancesInformationMap.get("AUTO_DOCUMENATION")).get("getGeneratedException");
    // The message argument prints the stored object when it is not an SQLException.
    assertTrue(exception instanceof SQLException, String.valueOf(exception));
    // the project row of the failed tree is rolled back
    assertEquals(0, AutoDocData.number(db, "select count(*) from auto_doc.t_projects where ID < 1000"));
  }

  @Test
  void anUnreachableSourceAbortsTheInstanceAndEndsTheCyclesO2RThread() throws Exception {
    AutoDocData.reset("AUTO_DOC", true);
    TrinitiJavaCode_AUTO_DOCUMENATION instance = new TrinitiJavaCode_AUTO_DOCUMENATION();
    // A display name with no connection settings, so the source connection cannot be opened.
    instance.setSourceDataBase("NO_SUCH_CONNECTION");
    instance.start();
    instance.join(30000);

    assertFalse(instance.isAlive());
    assertTrue(EdapterRunner.abortedInstancesList.contains("AUTO_DOCUMENATION"));
    // The field must be cleared once the cycle's O2R thread has been ended.
    assertNull(instance.o2rThread);
  }

  @Test
  void dynamicWhereClauseLimitsTheProjectsCopied() throws Exception {
    Connection db = AutoDocData.reset("AUTO_DOC", true);
    TrinitiJavaCode_AUTO_DOCUMENATION instance = new TrinitiJavaCode_AUTO_DOCUMENATION();
    // Only alpha matches; its copy brings ModA and ModB, hence 2 modules at the end.
    instance.setDynamicWhereClause("t_projects.NAME = 'alpha'");
    instance.start();
    instance.join(30000);

    assertEquals(1, AutoDocData.number(db, "select count(*) from auto_doc.t_projects where ID < 1000"));
    assertEquals(1, AutoDocData.number(db, "select count(*) from auto_doc.t_projects where ID < 1000 and NAME = 'alpha'"));
    assertEquals(2, AutoDocData.number(db, "select count(*) from auto_doc.t_modules m join auto_doc.t_projects p on m.PROJECT_ID = p.ID where m.ID < 1000 and p.ID < 1000"));
  }

  @Test
  void sourceAndDestinationDataBasesPickTheConnections() throws Exception {
    Connection source = AutoDocData.reset("AUTO_DOC", true);
    // Left unseeded, so every row found in AUTO_DOC2 afterwards was written by the instance and
    // needs no ID filter.
    Connection destination = AutoDocData.reset("AUTO_DOC2", false);
    // R2O's own connection name made AUTO_DOC2, so only setSourceDataBase makes it read AUTO_DOC
    TrinitiJavaCode_AUTO_DOCUMENATION instance = instanceWith("AUTO_DOCUMENTATION_R2O", "AUTO_DOC.displayName", "AUTO_DOC2");
    instance.setSourceDataBase("AUTO_DOC");
    instance.setDestinationDataBase("AUTO_DOC2");
    instance.start();
    instance.join(30000);

    // The source keeps only its seeded rows: nothing was written back into it.
    assertEquals(0, AutoDocData.number(source, "select count(*) from auto_doc.t_projects where ID < 1000"));
    assertEquals(2, AutoDocData.number(destination, "select count(*) from auto_doc.t_projects"));
    assertEquals(5, AutoDocData.number(destination, "select count(*) from auto_doc.t_modules m join auto_doc.t_projects p on m.PROJECT_ID = p.ID"));
  }

  @Test
  void executionTypeHandsObjectsToO2RDirectly() throws Exception {
    Connection db = AutoDocData.reset("AUTO_DOC", true);
    final int[] handedOver = {0};
    // Overrides both the settings read and the hand-over, counting each object passed to
    // setO2RNodeObject before the normal path runs.
    TrinitiJavaCode_AUTO_DOCUMENATION instance = new TrinitiJavaCode_AUTO_DOCUMENATION() {
      public Properties loadProperties(String resourceName) {
        Properties p = super.loadProperties(resourceName);
        if (resourceName.equals("AUTO_DOCUMENTATION_R2O")) {
          p.setProperty("executionType", "true");
        }
        return p;
      }
      public boolean setO2RNodeObject(Object obj) {
        handedOver[0]++;
        return super.setO2RNodeObject(obj);
      }
    };
    instance.start();
    instance.join(30000);

    assertFalse(EdapterRunner.abortedInstancesList.contains("AUTO_DOCUMENATION"));
    // One hand-over per seeded project, alpha and beta.
    assertEquals(2, handedOver[0]);
    assertEquals(2, AutoDocData.number(db, "select count(*) from auto_doc.t_projects where ID < 1000"));
    assertEquals(5, AutoDocData.number(db, "select count(*) from auto_doc.t_modules m join auto_doc.t_projects p on m.PROJECT_ID = p.ID where m.ID < 1000 and p.ID < 1000"));
  }
}
