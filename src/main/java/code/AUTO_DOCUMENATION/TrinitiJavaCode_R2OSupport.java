/*
 * Supplies fixed exception-handling tables for six source nodes, one method per node, plus the
 * list of operations used on the destination side. Each table maps an exception name to a list of
 * name, action and number. All six methods return the same two entries: "No data Found" with the
 * action Ignore and "Others" with Raise, both with the number 9. getO2ROperationsList returns a
 * one-element list holding "INSERT". Each call builds new collections.
 */
package code.AUTO_DOCUMENATION;

import java.util.ArrayList;
import java.util.HashMap;

import log.TrinitiLogger;

public class    TrinitiJavaCode_R2OSupport
{
private static final TrinitiLogger trinitiLogger = TrinitiLogger.initializeLogger(code.AUTO_DOCUMENATION.TrinitiJavaCode_R2OSupport.class);

  //Exception Details For the Source Node
  public HashMap getExceptionManagementMapForSG_T_PROJECTS_1()
{

// An initial capacity of 2 matches the two entries put below.
HashMap sourceNodeExceptionInfoMap = new HashMap(2);
HashMap col = null;
ArrayList arrayList1 = null;

		// The list holds the name at index 0, the action at 1 and the number at 2. The two entries
		// share the number 9 and differ only in name and action.
		arrayList1 = new ArrayList(3);
		arrayList1.add( "No data Found");// exception Name
		arrayList1.add( "Ignore");// action type
		arrayList1.add( new Integer(9));// Exception Number
		sourceNodeExceptionInfoMap.put("No data Found",arrayList1);

		// A new list is created before the second entry. If the first list were reused, both keys
		// would point to one object, and the later adds would grow it to six elements.
		arrayList1 = new ArrayList(3);
		arrayList1.add( "Others");// exception Name
		arrayList1.add( "Raise");// action type
		arrayList1.add( new Integer(9));// Exception Number
		// Each key equals element 0 of its list.
		sourceNodeExceptionInfoMap.put("Others",arrayList1);

return  sourceNodeExceptionInfoMap;

}
public HashMap getExceptionManagementMapForSG_T_MODULES_2()
{

HashMap sourceNodeExceptionInfoMap = new HashMap(2);
HashMap col = null;
ArrayList arrayList1 = null;

		arrayList1 = new ArrayList(3);
		arrayList1.add( "No data Found");// exception Name
		arrayList1.add( "Ignore");// action type
		arrayList1.add( new Integer(9));// Exception Number
		sourceNodeExceptionInfoMap.put("No data Found",arrayList1);

		arrayList1 = new ArrayList(3);
		arrayList1.add( "Others");// exception Name
		arrayList1.add( "Raise");// action type
		arrayList1.add( new Integer(9));// Exception Number
		sourceNodeExceptionInfoMap.put("Others",arrayList1);

return  sourceNodeExceptionInfoMap;

}
public HashMap getExceptionManagementMapForSG_T_SUBROUTINES_3()
{

HashMap sourceNodeExceptionInfoMap = new HashMap(2);
HashMap col = null;
ArrayList arrayList1 = null;

		arrayList1 = new ArrayList(3);
		arrayList1.add( "No data Found");// exception Name
		arrayList1.add( "Ignore");// action type
		arrayList1.add( new Integer(9));// Exception Number
		sourceNodeExceptionInfoMap.put("No data Found",arrayList1);

		arrayList1 = new ArrayList(3);
		arrayList1.add( "Others");// exception Name
		arrayList1.add( "Raise");// action type
		arrayList1.add( new Integer(9));// Exception Number
		sourceNodeExceptionInfoMap.put("Others",arrayList1);

return  sourceNodeExceptionInfoMap;

}
public HashMap getExceptionManagementMapForSG_T_STATEMENTS_4()
{

HashMap sourceNodeExceptionInfoMap = new HashMap(2);
HashMap col = null;
ArrayList arrayList1 = null;

		arrayList1 = new ArrayList(3);
		arrayList1.add( "No data Found");// exception Name
		arrayList1.add( "Ignore");// action type
		arrayList1.add( new Integer(9));// Exception Number
		sourceNodeExceptionInfoMap.put("No data Found",arrayList1);

		arrayList1 = new ArrayList(3);
		arrayList1.add( "Others");// exception Name
		arrayList1.add( "Raise");// action type
		arrayList1.add( new Integer(9));// Exception Number
		sourceNodeExceptionInfoMap.put("Others",arrayList1);

return  sourceNodeExceptionInfoMap;

}
public HashMap getExceptionManagementMapForSG_T_CLASS_DECLARATIONS_5()
{

HashMap sourceNodeExceptionInfoMap = new HashMap(2);
HashMap col = null;
ArrayList arrayList1 = null;

		arrayList1 = new ArrayList(3);
		arrayList1.add( "No data Found");// exception Name
		arrayList1.add( "Ignore");// action type
		arrayList1.add( new Integer(9));// Exception Number
		sourceNodeExceptionInfoMap.put("No data Found",arrayList1);

		arrayList1 = new ArrayList(3);
		arrayList1.add( "Others");// exception Name
		arrayList1.add( "Raise");// action type
		arrayList1.add( new Integer(9));// Exception Number
		sourceNodeExceptionInfoMap.put("Others",arrayList1);

return  sourceNodeExceptionInfoMap;

}
/**
 * The content is the same as the five methods above; only the node name in the method name
 * differs. A change to one node's handling must therefore be made in that node's own method.
 */
public HashMap getExceptionManagementMapForSG_T_IMPORTS_6()
{

HashMap sourceNodeExceptionInfoMap = new HashMap(2);
HashMap col = null;
ArrayList arrayList1 = null;

		arrayList1 = new ArrayList(3);
		arrayList1.add( "No data Found");// exception Name
		arrayList1.add( "Ignore");// action type
		arrayList1.add( new Integer(9));// Exception Number
		sourceNodeExceptionInfoMap.put("No data Found",arrayList1);

		arrayList1 = new ArrayList(3);
		arrayList1.add( "Others");// exception Name
		arrayList1.add( "Raise");// action type
		arrayList1.add( new Integer(9));// Exception Number
		sourceNodeExceptionInfoMap.put("Others",arrayList1);

return  sourceNodeExceptionInfoMap;

}

/**
 * Returns a new list on every call, so a caller that adds to it does not affect later calls.
 */
public ArrayList getO2ROperationsList()
{
   ArrayList list = new ArrayList(1);
   list.add("INSERT");
   return list;
}
}
