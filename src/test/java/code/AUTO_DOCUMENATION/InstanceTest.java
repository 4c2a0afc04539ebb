package code.AUTO_DOCUMENATION;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

import telleNor.helpers.instancerunner.EdapterRunner;

/** The polling instance, as EdapterRunner starts it, over the in-memory AUTO_DOC. */
class InstanceTest {

  @Test
  void oneCycleCopiesEveryProjectTreeUnderNewIds() throws Exception {
    Connection db = AutoDocData.reset("AUTO_DOC", true);
    TrinitiJavaCode_AUTO_DOCUMENATION instance = new TrinitiJavaCode_AUTO_DOCUMENATION();
    instance.start();
    instance.join(30000);

    assertFalse(instance.isAlive());
    assertFalse(EdapterRunner.abortedInstancesList.contains("AUTO_DOCUMENATION"));
    assertEquals(2, AutoDocData.number(db, "select count(*) from auto_doc.t_projects where ID < 1000"));
    assertEquals(3, AutoDocData.number(db, "select count(*) from auto_doc.t_modules m join auto_doc.t_projects p on m.PROJECT_ID = p.ID where m.ID < 1000 and p.ID < 1000"));
    assertEquals(3, AutoDocData.number(db, "select count(*) from auto_doc.t_subroutines s join auto_doc.t_modules m on s.MODULE_ID = m.ID where s.ID < 1000 and m.ID < 1000"));
    assertEquals(3, AutoDocData.number(db, "select count(*) from auto_doc.t_statements t join auto_doc.t_subroutines s on t.METHOD_ID = s.ID where t.ID < 1000 and s.ID < 1000"));
    assertEquals(3, AutoDocData.number(db, "select count(*) from auto_doc.t_class_declatations c join auto_doc.t_modules m on c.MODULE_ID = m.ID where c.ID < 1000 and m.ID < 1000"));
    assertEquals(3, AutoDocData.number(db, "select count(*) from auto_doc.t_imports i join auto_doc.t_modules m on i.MODULE_ID = m.ID where i.ID < 1000 and m.ID < 1000"));
    // each copied module keeps its own children: ModB's copy holds 'class B' and no statement
    assertEquals(1, AutoDocData.number(db, "select count(*) from auto_doc.t_class_declatations c join auto_doc.t_modules m on c.MODULE_ID = m.ID where m.ID < 1000 and m.NAME = 'ModB' and c.ACTUAL_CODE = 'class B'"));
  }
}
