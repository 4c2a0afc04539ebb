/*
 * Checks next and current values from SequenceValueRetriever and AutonumberValueRetriever against
 * XML sequence files and an H2 database sequence. Before each test the shipped my_seq2.xml files
 * are copied into target/test-sequences and target/test-autonumbers, so every test starts from the
 * shipped values. With null as the second argument the file-backed values are read; with
 * "AUTO_DOC" a database sequence is used.
 */
package telleNor.helpers.sequenceconfiguration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.beans.XMLEncoder;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;

import org.h2.tools.RunScript;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import telleNor.dto.sequenceconfiguration.UserDefinedSequence;

/** Next and current values of user-defined sequences (test copies under target/) and of a database sequence. */
class SequenceValueRetrieverTest {

  @BeforeEach
  void copyShippedSequenceFiles() throws Exception {
    for (String folder : new String[] {"sequences", "autonumbers"}) {
      Path target = Paths.get("target", "test-" + folder);
      Files.createDirectories(target);
      // REPLACE_EXISTING resets any value advanced by an earlier test, and the shipped files
      // themselves are never written.
      Files.copy(Paths.get(folder, "my_seq2.xml"), target.resolve("my_seq2.xml"), StandardCopyOption.REPLACE_EXISTING);
    }
  }

  @Test
  void userDefinedSequenceStepsByIncrementAndWrapsPastMaxValue() throws Exception {
    SequenceValueRetriever retriever = new SequenceValueRetriever();
    // my_seq2: value 0, increment 1, maxValue 100
    assertEquals(1L, retriever.getNextSequenceValue("my_seq2", null));
    assertEquals(1L, retriever.getCurrentSequenceValue("my_seq2", null));

    // Value 1, increment 2, maximum 5 and start 1 give 3, then 5; the next step to 7 passes the
    // maximum and wraps back to 1.
    UserDefinedSequence small = new UserDefinedSequence();
    small.setSequenceValue(1L);
    small.setIncrement(2);
    small.setMaxValue(5L);
    small.setStartsWith(1L);
    // Writing into target/test-sequences lets the retriever find this sequence by the name
    // "small".
    XMLEncoder encoder = new XMLEncoder(new FileOutputStream("target/test-sequences/small.xml"));
    encoder.writeObject(small);
    encoder.close();
    assertEquals(3L, retriever.getNextSequenceValue("small", null));
    assertEquals(5L, retriever.getNextSequenceValue("small", null));
    assertEquals(1L, retriever.getNextSequenceValue("small", null));
    assertEquals(1L, retriever.getCurrentSequenceValue("small", null));
    // a file that cannot be read gives no value, not 0
    assertNull(retriever.getNextSequenceValue("missing", null));
  }

  @Test
  void databaseSequenceNextAndCurrentValue() throws Exception {
    // The named in-memory database stays alive between connections; dropping all objects before
    // running the script makes the sequence restart so the first next value is 1.
    Connection db = DriverManager.getConnection("jdbc:h2:mem:AUTO_DOC;MODE=Oracle;DB_CLOSE_DELAY=-1", "sa", "");
    db.createStatement().execute("DROP ALL OBJECTS");
    RunScript.execute(db, new InputStreamReader(getClass().getResourceAsStream("/auto_doc.sql")));
    SequenceValueRetriever retriever = new SequenceValueRetriever();
    assertEquals(1L, retriever.getNextSequenceValue("auto_doc.t_projects_s", "AUTO_DOC"));
    assertEquals(2L, retriever.getNextSequenceValue("auto_doc.t_projects_s", "AUTO_DOC"));
    // The current value repeats the last value handed out without advancing the sequence.
    assertEquals(2L, retriever.getCurrentSequenceValue("auto_doc.t_projects_s", "AUTO_DOC"));
  }

  @Test
  void autonumberNextValue() {
    // autonumbers/my_seq2: autonumberValue 0, increment 1
    assertEquals(1L, new AutonumberValueRetriever().getNextAutonumberValue("my_seq2", null));
    // An unknown autonumber yields null, as for sequences.
    assertNull(new AutonumberValueRetriever().getNextAutonumberValue("missing", null));
  }
}
