package code.AUTO_DOCUMENATION;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.h2.tools.RunScript;

/**
 * Test data: the named in-memory H2 database (Oracle mode) emptied, loaded from auto_doc.sql and
 * filled with two project trees (beta's module Empty has no subroutines, and Full's code spans lines).
 * Seeded ids start at 1001 so that the sequences (from 1) do not meet them.
 */
final class AutoDocData {

  static final String[] SEED = {
    "insert into auto_doc.t_projects values (1001, 'alpha', 'a.Main', 1, 'Java', 1)",
    "insert into auto_doc.t_projects values (1002, 'beta', 'b.Main', 2, 'Java', 1)",
    "insert into auto_doc.t_modules values (1011, 1001, 'ModA', 'a', 'c', 'class A {}', 1, 'first')",
    "insert into auto_doc.t_modules values (1012, 1001, 'ModB', 'a', 'c', 'class B {}', 2, 'second')",
    "insert into auto_doc.t_modules values (1021, 1002, 'ModC', 'b', 'c', 'class C {}', 3, 'third')",
    "insert into auto_doc.t_modules values (1022, 1002, 'Empty', 'b', 'no subroutines', 'class Empty {}', 4, 'fourth')",
    "insert into auto_doc.t_modules values (1023, 1002, 'Full', 'b', 'path C:\\temp', 'class Full {\n  String nl = \"\\n\";\n}', 5, 'fifth')",
    "insert into auto_doc.t_subroutines values (1111, 1011, 'd', 'runA', 'void runA() {}', '3', '3,4', '1,5')",
    "insert into auto_doc.t_subroutines values (1121, 1012, 'd', 'runB', 'void runB() {}', '5', '5', '1')",
    "insert into auto_doc.t_subroutines values (1211, 1021, 'd', 'runC', 'void runC() {}', '7', '7', '1')",
    "insert into auto_doc.t_subroutines values (1231, 1023, 'd', 'one', 'void one() {}', '2', '2', '1')",
    "insert into auto_doc.t_subroutines values (1232, 1023, 'd', 'two', 'void two() {}', '3', '3', '1')",
    "insert into auto_doc.t_statements values (1001, 1111, 'ASSIGN', '4', 'x = 1;', 'r', 'c', 'x = 1;', 5)",
    "insert into auto_doc.t_statements values (1002, 1111, 'CALL', '5', 'f();', 'r', 'c', 'f();', 5)",
    "insert into auto_doc.t_statements values (1003, 1211, 'RETURN', '8', 'return;', 'r', 'c', 'return;', 5)",
    "insert into auto_doc.t_statements values (1004, 1231, 'CALL', '2', 'in one', 'r', 'c', 'in one', 5)",
    "insert into auto_doc.t_statements values (1005, 1232, 'CALL', '3', 'in two', 'r', 'c', 'in two', 5)",
    "insert into auto_doc.t_class_declatations values (1011, 1011, 'class A', 2)",
    "insert into auto_doc.t_class_declatations values (1012, 1012, 'class B', 3)",
    "insert into auto_doc.t_class_declatations values (1021, 1021, 'class C', 4)",
    "insert into auto_doc.t_imports values (1011, 1011, 'import java.util.List;', 1)",
    "insert into auto_doc.t_imports values (1012, 1012, 'import java.io.File;', 1)",
    "insert into auto_doc.t_imports values (1021, 1021, 'import java.net.URL;', 1)",
  };

  /** Opens the named database, drops everything in it and loads the schema; seeded when asked. */
  static Connection reset(String name, boolean seeded) throws Exception {
    Connection connection = DriverManager.getConnection("jdbc:h2:mem:" + name + ";MODE=Oracle;DB_CLOSE_DELAY=-1", "sa", "");
    Statement statement = connection.createStatement();
    statement.execute("DROP ALL OBJECTS");
    RunScript.execute(connection, new InputStreamReader(AutoDocData.class.getResourceAsStream("/auto_doc.sql")));
    for (int i = 0; seeded && i < SEED.length; i++) {
      statement.execute(SEED[i]);
    }
    statement.close();
    return connection;
  }

  /** The first column of the first row of a query, as a long. */
  static long number(Connection connection, String query) throws Exception {
    Statement statement = connection.createStatement();
    ResultSet resultSet = statement.executeQuery(query);
    resultSet.next();
    long value = resultSet.getLong(1);
    statement.close();
    return value;
  }
}
