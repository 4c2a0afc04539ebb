/*
 * Builds fixed exception-handling tables for six destination nodes, one public method per node.
 * Each method builds and returns a new HashMap keyed by exception name. Each value is a
 * three-element list holding the name, the action and the exception number. All six methods
 * produce the same single entry: "Others", with the action Raise and the number 9. Each call
 * creates new objects, so callers never share a map or a list.
 */
package code.AUTO_DOCUMENATION;

import java.util.ArrayList;
import java.util.HashMap;

import log.TrinitiLogger;

public class    TrinitiJavaCode_O2RSupport
{
private static final TrinitiLogger trinitiLogger = TrinitiLogger.initializeLogger(code.AUTO_DOCUMENATION.TrinitiJavaCode_O2RSupport.class);

  //Exception Management Details For the Destination Nodes
public HashMap getExceptionManagementMapForDestination_1()
{

// An initial capacity of 1 fits the single entry added below.
HashMap destinationNodeExceptionInformationMap = new HashMap(1);
HashMap column = null;
ArrayList arrayList1 = null;
		// The three values are stored by position: the name at index 0, the action at 1 and the
		// number at 2. Reordering the adds would change which index holds each value.
		arrayList1 = new ArrayList(3);
		arrayList1.add( "Others");// Exception Name
		arrayList1.add( "Raise");// Action Type
		arrayList1.add( new Integer(9));// Exception Number
		// The key repeats element 0 of the list, so a lookup by exception name returns the list
		// that carries that same name.
		destinationNodeExceptionInformationMap.put("Others",arrayList1);

return   destinationNodeExceptionInformationMap;

}
public HashMap getExceptionManagementMapForDestination_2()
{

HashMap destinationNodeExceptionInformationMap = new HashMap(1);
HashMap column = null;
ArrayList arrayList1 = null;
		arrayList1 = new ArrayList(3);
		arrayList1.add( "Others");// Exception Name
		arrayList1.add( "Raise");// Action Type
		arrayList1.add( new Integer(9));// Exception Number
		destinationNodeExceptionInformationMap.put("Others",arrayList1);

return   destinationNodeExceptionInformationMap;

}
public HashMap getExceptionManagementMapForDestination_3()
{

HashMap destinationNodeExceptionInformationMap = new HashMap(1);
HashMap column = null;
ArrayList arrayList1 = null;
		arrayList1 = new ArrayList(3);
		arrayList1.add( "Others");// Exception Name
		arrayList1.add( "Raise");// Action Type
		arrayList1.add( new Integer(9));// Exception Number
		destinationNodeExceptionInformationMap.put("Others",arrayList1);

return   destinationNodeExceptionInformationMap;

}
public HashMap getExceptionManagementMapForDestination_4()
{

HashMap destinationNodeExceptionInformationMap = new HashMap(1);
HashMap column = null;
ArrayList arrayList1 = null;
		arrayList1 = new ArrayList(3);
		arrayList1.add( "Others");// Exception Name
		arrayList1.add( "Raise");// Action Type
		arrayList1.add( new Integer(9));// Exception Number
		destinationNodeExceptionInformationMap.put("Others",arrayList1);

return   destinationNodeExceptionInformationMap;

}
public HashMap getExceptionManagementMapForDestination_5()
{

HashMap destinationNodeExceptionInformationMap = new HashMap(1);
HashMap column = null;
ArrayList arrayList1 = null;
		arrayList1 = new ArrayList(3);
		arrayList1.add( "Others");// Exception Name
		arrayList1.add( "Raise");// Action Type
		arrayList1.add( new Integer(9));// Exception Number
		destinationNodeExceptionInformationMap.put("Others",arrayList1);

return   destinationNodeExceptionInformationMap;

}
public HashMap getExceptionManagementMapForDestination_6()
{

HashMap destinationNodeExceptionInformationMap = new HashMap(1);
HashMap column = null;
ArrayList arrayList1 = null;
		arrayList1 = new ArrayList(3);
		arrayList1.add( "Others");// Exception Name
		arrayList1.add( "Raise");// Action Type
		arrayList1.add( new Integer(9));// Exception Number
		destinationNodeExceptionInformationMap.put("Others",arrayList1);

// This method is identical to the five above; only the number in the method name differs.
return   destinationNodeExceptionInformationMap;

}
  }
