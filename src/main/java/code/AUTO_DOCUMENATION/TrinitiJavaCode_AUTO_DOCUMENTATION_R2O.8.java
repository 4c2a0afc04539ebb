/*
 * Builds arrays of T_MODULES, T_CLASS_DECLARATIONS and T_IMPORTS beans from column values stored
 * under keys made of the bean name, a table name and a column name. Each builder asks
 * getSizeOfTheValueVectorInFieldHashMap how many values each column holds and takes the largest as
 * the bean count. It then reads row i of every column through getValueOfTheObjectFromFieldHashMap,
 * turning numeric columns into Double or Integer. The module builder is the outer one: for each
 * module bean it attaches class declaration, import and subroutine arrays, either built by a
 * nested call or taken from beanNameAndExceptionHashMap. The builders share classActive, which
 * each sets while it runs and restores on return, and classIndexHashMap, which counts calls per
 * bean name.
 */
package code.AUTO_DOCUMENATION;

import telleNor.classes.T_CLASS_DECLARATIONS;
import telleNor.classes.T_IMPORTS;
import telleNor.classes.T_MODULES;
import telleNor.classes.T_SUBROUTINES;
import java.util.ArrayList;
import java.util.HashMap;

public class TrinitiJavaCode_AUTO_DOCUMENTATION_R2O implements Runnable
{
	/**
	 * Keyed by bean name ("T_CLASS_DECLARATIONS", "T_IMPORTS", "T_SUBROUTINES"). The module
	 * builder takes a ready array from here instead of building one, but only when that child's
	 * expFlag is true and its successFlag is false. Starts as null.
	 */
	private HashMap beanNameAndExceptionHashMap = null;
	/**
	 * Each expFlag/successFlag pair chooses where one child array comes from. Only the pair
	 * true/false uses the stored array; the other three combinations build a new one. All flags
	 * start false.
	 */
	private boolean t_class_declarations_expFlag=false,t_class_declarations_successFlag=false;
	private boolean t_imports_expFlag=false,t_imports_successFlag=false;
	private boolean t_subroutines_expFlag=false,t_subroutines_successFlag=false;

	private String classActive;	// holds the class whose beans are currently being built
    	private HashMap classIndexHashMap = new HashMap();// for holding the index of the classes .
    	// make T_MODULES Beans
    	private T_MODULES[] makeT_MODULESObjectsArray(int t_modules_INDEX)throws Exception{
			// Keeping the caller's value lets a nested call made from the module builder hand
			// classActive back as "T_MODULES" instead of leaving the child's name in place.
			String temp_classActive = classActive;
    		classActive = "T_MODULES";
    		T_MODULES [] t_modules_Obj=null;
    		// The first call for a bean name stores 0 and each later call adds 1, so after three
    		// module builds the entry is 2. No method here resets it.
    		Integer classIndex = (Integer)classIndexHashMap.get("T_MODULES");
    		if(classIndex != null)
    			classIndexHashMap.put("T_MODULES",new Integer(classIndex.intValue() + 1));
    		else
    			classIndexHashMap.put("T_MODULES",new Integer(0));

    		// Stays true until some column value or child array turns out non-null; it decides
    		// whether the method returns the array or null.
    		boolean t_modulesNull=true;
    		int t_modulesMax=0;
    		int i=0;
    		Object field000=null;
    		Object field001=null;
    		Object field002=null;
    		Object field003=null;
    		Object field004=null;
    		Object field005=null;
    		int t_class_declarationsMax=0;
    		int t_importsMax=0;
    		int t_subroutinesMax=0;
    		Object field006 = null;
    		Object field007 = null;
    		Object field008 = null;
    		Object field009 = null;
    		Object field010 = null;
    		Object field011 = null;
    		Object field012 = null;
    		Object field013 = null;


    		// The bean count is the largest column size, so columns may differ in length. For
    		// example, ACTUAL_CODE of size 4, NAME of size 6 and all others 0 give 6 beans, and
    		// rows 4 and 5 then have no ACTUAL_CODE. The result is cast to Integer, so the call
    		// must return an Integer.
    		field000 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_ACTUAL_CODE");
    		if (t_modulesMax < ((Integer)field000).intValue())
    			t_modulesMax=((Integer)field000).intValue();

    		field001 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_COMMENTS");
    		if (t_modulesMax < ((Integer)field001).intValue())
    			t_modulesMax=((Integer)field001).intValue();

    		field002 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_DESCRIPTION");
    		if (t_modulesMax < ((Integer)field002).intValue())
    			t_modulesMax=((Integer)field002).intValue();

    		field003 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_ID");
    		if (t_modulesMax < ((Integer)field003).intValue())
    			t_modulesMax=((Integer)field003).intValue();

    		field004 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_LINE_NUMBER");
    		if (t_modulesMax < ((Integer)field004).intValue())
    			t_modulesMax=((Integer)field004).intValue();

    		field005 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_NAME");
    		if (t_modulesMax < ((Integer)field005).intValue())
    			t_modulesMax=((Integer)field005).intValue();

    		field006 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_PACKAGE");
    		if (t_modulesMax < ((Integer)field006).intValue())
    			t_modulesMax=((Integer)field006).intValue();

    		field007 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_PROJECT_ID");
    		if (t_modulesMax < ((Integer)field007).intValue())
    			t_modulesMax=((Integer)field007).intValue();

    		t_class_declarationsMax=1;
    		t_importsMax=1;
    		t_subroutinesMax=1;

    		// The count equals t_modulesMax. If every column is empty it is 0, so the loop never
    		// runs, the array is empty and the method returns null.
    		int t_modulesCount =  (t_modulesMax * 1);
    		t_modules_Obj = new T_MODULES[t_modulesCount];
    		int index = 0;
    		// index runs from 1 to t_modulesMax and fills slot index-1, while i is the row read
    		// from each column, counting from 0. Both go up once per pass, so i equals index-1 at
    		// every read.
    		while(++index <= t_modulesMax){
    			// Collects the names of the columns that had a value for this row, in read order,
    			// and is handed to the bean at the end of the pass.
    			ArrayList t_modules_FieldsAL=new ArrayList();
    			T_MODULES  t_modulesBean=new T_MODULES();
    			field000 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_ACTUAL_CODE", i);
    			// A null value means the row has no entry for this column. The setter is skipped,
    			// the column is not listed and the bean keeps its default.
    			if(field000 != null){
    				t_modulesNull =false;
    				Object Obj = (Object)field000;
    			t_modules_FieldsAL.add("ACTUAL_CODE");
    			// Text columns take the value's toString, so any object type is accepted.
    			t_modulesBean.setACTUAL_CODE( new String (Obj.toString()));
    			}

    			field001 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_COMMENTS", i);
    			if(field001 != null){
    				t_modulesNull =false;
    				Object Obj = (Object)field001;
    			t_modules_FieldsAL.add("COMMENTS");
    			t_modulesBean.setCOMMENTS( new String (Obj.toString()));
    			}

    			field002 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_DESCRIPTION", i);
    			if(field002 != null){
    				t_modulesNull =false;
    				Object Obj = (Object)field002;
    			t_modules_FieldsAL.add("DESCRIPTION");
    			t_modulesBean.setDESCRIPTION( new String (Obj.toString()));
    			}

    			field003 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_ID", i);
    			if(field003 != null){
    				t_modulesNull =false;
    				Object Obj = (Object)field003;
    			t_modules_FieldsAL.add("ID");
    			try{

    			// A Number converts directly through doubleValue, so Integer 7 becomes 7.0.
    			// Anything else is parsed from its text, so "7" gives 7.0 and "seven" throws
    			// NumberFormatException.
    			if(Obj instanceof java.lang.Number){
    			t_modulesBean.setID(new java.lang.Double(((java.lang.Number)Obj).doubleValue()));
    			}
    			else{
    			t_modulesBean.setID(new java.lang.Double(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				// A failed parse is logged under "ETK2060" with the value and the target type
    				// name, then rethrown. That ends the whole build with no array returned.
    				Object toArray[] ={ Obj,"java.lang.Double"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			field004 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_LINE_NUMBER", i);
    			if(field004 != null){
    				t_modulesNull =false;
    				Object Obj = (Object)field004;
    			t_modules_FieldsAL.add("LINE_NUMBER");
    			try{

    			if(Obj instanceof java.lang.Number){
    			// Same Double rule as ID: a Number passes through doubleValue, and other values
    			// are parsed from their text.
    			t_modulesBean.setLINE_NUMBER(new java.lang.Double(((java.lang.Number)Obj).doubleValue()));
    			}
    			else{
    			t_modulesBean.setLINE_NUMBER(new java.lang.Double(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Double"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			field005 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_NAME", i);
    			if(field005 != null){
    				t_modulesNull =false;
    				Object Obj = (Object)field005;
    			t_modules_FieldsAL.add("NAME");
    			t_modulesBean.setNAME( new String (Obj.toString()));
    			}

    			field006 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_PACKAGE", i);
    			if(field006 != null){
    				t_modulesNull =false;
    				Object Obj = (Object)field006;
    			t_modules_FieldsAL.add("PACKAGE");
    			t_modulesBean.setPACKAGE( new String (Obj.toString()));
    			}

    			field007 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_PROJECT_ID", i);
    			if(field007 != null){
    				t_modulesNull =false;
    				Object Obj = (Object)field007;
    			t_modules_FieldsAL.add("PROJECT_ID");
    			try{

    			if(Obj instanceof java.lang.Number){
    			// PROJECT_ID follows the same Double conversion and the same log-and-rethrow on
    			// bad text.
    			t_modulesBean.setPROJECT_ID(new java.lang.Double(((java.lang.Number)Obj).doubleValue()));
    			}
    			else{
    			t_modulesBean.setPROJECT_ID(new java.lang.Double(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Double"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			// For each module, the class declarations come from the stored array only under
    			// the flag pair true/false. Otherwise a nested call builds them, which bumps that
    			// name's counter in classIndexHashMap. When the stored array is used, every module
    			// bean gets the same array instance.
    			if(t_class_declarations_expFlag && !t_class_declarations_successFlag){
    				t_modulesBean.setT_CLASS_DECLARATIONS((T_CLASS_DECLARATIONS[])beanNameAndExceptionHashMap.get("T_CLASS_DECLARATIONS"));
    			}
    			else{
    				t_modulesBean.setT_CLASS_DECLARATIONS(makeT_CLASS_DECLARATIONSObjectsArray(index-1));
    			}
    			// A non-null child array counts as content, so a module row whose own columns are
    			// all null still keeps the result from being null.
    			if(t_modulesBean.getT_CLASS_DECLARATIONS() != null)
    				t_modulesNull =false;
    			if(t_imports_expFlag && !t_imports_successFlag){
    				t_modulesBean.setT_IMPORTS((T_IMPORTS[])beanNameAndExceptionHashMap.get("T_IMPORTS"));
    			}
    			else{
    				// Imports follow the same stored-or-built choice as class declarations,
    				// passing the module's slot number index-1.
    				t_modulesBean.setT_IMPORTS(makeT_IMPORTSObjectsArray(index-1));
    			}
    			if(t_modulesBean.getT_IMPORTS() != null)
    				t_modulesNull =false;
    			if(t_subroutines_expFlag && !t_subroutines_successFlag){
    				t_modulesBean.setT_SUBROUTINES((T_SUBROUTINES[])beanNameAndExceptionHashMap.get("T_SUBROUTINES"));
    			}
    			else{
    				// Subroutines use the same choice again, with the array cast to
    				// T_SUBROUTINES[] when it comes from the stored map.
    				t_modulesBean.setT_SUBROUTINES(makeT_SUBROUTINESObjectsArray(index-1));
    			}
    			if(t_modulesBean.getT_SUBROUTINES() != null)
    				t_modulesNull =false;
    			try{
    				// trimToSize drops spare capacity before the list is handed over. If
    				// setFilledColumnsArrayList throws, the error is only logged and the bean is
    				// still stored.
    				t_modules_FieldsAL.trimToSize();
    				t_modulesBean.setFilledColumnsArrayList(t_modules_FieldsAL);
    			}catch(Exception connException){
    				trinitiLogger.error(connException, connException);
    			}
    			// Every pass stores a bean, even one with no fields set, so no slot of the array
    			// is left null.
    			t_modules_Obj[index-1]= t_modulesBean;
    			i++;
    		}
    		//Re initilizing variable for next par sing operation
    		index = 0;
			field000 = null;
    		field001 = null;
    		field002 = null;
    		field003 = null;
    		field004 = null;
    		field005 = null;
    		field006 = null;
    		field007 = null;
    		field008 = null;
    		field009 = null;
    		field010 = null;
    		field011 = null;
    		field012 = null;
    		field013 = null;
    		// Restores the bean name that was active on entry before the result is returned.
    		classActive = temp_classActive;
    		// t_modules_Obj is never null here after its creation, so the flag alone decides. An
    		// array with at least one value or child array is returned whole, including beans with
    		// nothing set; otherwise the result is null.
    		if(t_modulesNull == false && t_modules_Obj != null) {
    			return t_modules_Obj;
    		} else {
    			return null;
    		}

    	}
    	// make T_CLASS_DECLARATIONS Beans
    	private T_CLASS_DECLARATIONS[] makeT_CLASS_DECLARATIONSObjectsArray(int t_class_declarations_INDEX)throws Exception{
			// Same save and restore of classActive as the module builder. When called from there,
			// classActive goes from "T_MODULES" to "T_CLASS_DECLARATIONS" and back.
			String temp_classActive = classActive;
    		classActive = "T_CLASS_DECLARATIONS";
    		T_CLASS_DECLARATIONS [] t_class_declarations_Obj=null;
    		// Same per-name counting: 0 on the first call, then plus 1 for each nested call from
    		// the module loop.
    		Integer classIndex = (Integer)classIndexHashMap.get("T_CLASS_DECLARATIONS");
    		if(classIndex != null)
    			classIndexHashMap.put("T_CLASS_DECLARATIONS",new Integer(classIndex.intValue() + 1));
    		else
    			classIndexHashMap.put("T_CLASS_DECLARATIONS",new Integer(0));

    		boolean t_class_declarationsNull=true;
    		int t_class_declarationsMax=0;
    		int i=0;
    		Object field000=null;
    		Object field001=null;
    		Object field002=null;
    		Object field003=null;
    		int t_importsMax=0;

    		// The bean count is the largest of the four column sizes, so sizes 2, 2, 3 and 0 give
    		// 3 beans.
    		field000 = getSizeOfTheValueVectorInFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_ACTUAL_CODE");
    		if (t_class_declarationsMax < ((Integer)field000).intValue())
    			t_class_declarationsMax=((Integer)field000).intValue();

    		field001 = getSizeOfTheValueVectorInFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_ID");
    		if (t_class_declarationsMax < ((Integer)field001).intValue())
    			t_class_declarationsMax=((Integer)field001).intValue();

    		field002 = getSizeOfTheValueVectorInFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_LINE_NUMBER");
    		if (t_class_declarationsMax < ((Integer)field002).intValue())
    			t_class_declarationsMax=((Integer)field002).intValue();

    		field003 = getSizeOfTheValueVectorInFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_MODULE_ID");
    		if (t_class_declarationsMax < ((Integer)field003).intValue())
    			t_class_declarationsMax=((Integer)field003).intValue();

    		t_importsMax=1;

    		int t_class_declarationsCount =  (t_class_declarationsMax * 1);
    		t_class_declarations_Obj = new T_CLASS_DECLARATIONS[t_class_declarationsCount];
    		int index = 0;
    		// Same loop pattern: slot index-1 is filled from row i, and both advance together.
    		while(++index <= t_class_declarationsMax){
    			ArrayList t_class_declarations_FieldsAL=new ArrayList();
    			T_CLASS_DECLARATIONS  t_class_declarationsBean=new T_CLASS_DECLARATIONS();
    			field000 =getValueOfTheObjectFromFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_ACTUAL_CODE", i);
    			if(field000 != null){
    				t_class_declarationsNull =false;
    				Object Obj = (Object)field000;
    			t_class_declarations_FieldsAL.add("ACTUAL_CODE");
    			t_class_declarationsBean.setACTUAL_CODE( new String (Obj.toString()));
    			}

    			field001 =getValueOfTheObjectFromFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_ID", i);
    			if(field001 != null){
    				t_class_declarationsNull =false;
    				Object Obj = (Object)field001;
    			t_class_declarations_FieldsAL.add("ID");
    			try{

    			// These columns become Integer, not Double. A Number is truncated by intValue, so
    			// 3.9 gives 3. Text must be a whole number, so "3.9" throws NumberFormatException,
    			// which is logged and rethrown.
    			if(Obj instanceof java.lang.Number){
    			t_class_declarationsBean.setID(new java.lang.Integer(((java.lang.Number)Obj).intValue()));
    			}
    			else{
    			t_class_declarationsBean.setID(new java.lang.Integer(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Integer"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			field002 =getValueOfTheObjectFromFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_LINE_NUMBER", i);
    			if(field002 != null){
    				t_class_declarationsNull =false;
    				Object Obj = (Object)field002;
    			t_class_declarations_FieldsAL.add("LINE_NUMBER");
    			try{

    			if(Obj instanceof java.lang.Number){
    			// LINE_NUMBER uses the same Integer rule: a Number is truncated and text must be
    			// an integer.
    			t_class_declarationsBean.setLINE_NUMBER(new java.lang.Integer(((java.lang.Number)Obj).intValue()));
    			}
    			else{
    			t_class_declarationsBean.setLINE_NUMBER(new java.lang.Integer(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Integer"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			field003 =getValueOfTheObjectFromFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_MODULE_ID", i);
    			if(field003 != null){
    				t_class_declarationsNull =false;
    				Object Obj = (Object)field003;
    			t_class_declarations_FieldsAL.add("MODULE_ID");
    			try{

    			if(Obj instanceof java.lang.Number){
    			// MODULE_ID is converted by the same Integer rule as ID and LINE_NUMBER.
    			t_class_declarationsBean.setMODULE_ID(new java.lang.Integer(((java.lang.Number)Obj).intValue()));
    			}
    			else{
    			t_class_declarationsBean.setMODULE_ID(new java.lang.Integer(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Integer"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			try{
    				// As in the module builder, a failure to record the filled columns is logged
    				// and does not stop the bean from being stored.
    				t_class_declarations_FieldsAL.trimToSize();
    				t_class_declarationsBean.setFilledColumnsArrayList(t_class_declarations_FieldsAL);
    			}catch(Exception connException){
    				trinitiLogger.error(connException, connException);
    			}
    			t_class_declarations_Obj[index-1]= t_class_declarationsBean;
    			i++;
    		}
    		//Re initilizing variable for next par sing operation
    		index = 0;
			field000 = null;
    		field001 = null;
    		field002 = null;
    		field003 = null;
    		classActive = temp_classActive;
    		// Returns null when no column held a value for any row, including when all sizes were
    		// 0 and the array is empty.
    		if(t_class_declarationsNull == false && t_class_declarations_Obj != null) {
    			return t_class_declarations_Obj;
    		} else {
    			return null;
    		}

    	}
    	// make T_IMPORTS Beans
    	private T_IMPORTS[] makeT_IMPORTSObjectsArray(int t_imports_INDEX)throws Exception{
			// Saves the caller's bean name and switches classActive to "T_IMPORTS" for the length
			// of the build.
			String temp_classActive = classActive;
    		classActive = "T_IMPORTS";
    		T_IMPORTS [] t_imports_Obj=null;
    		// The counter for "T_IMPORTS" grows by one each time the module loop builds imports
    		// rather than taking the stored array.
    		Integer classIndex = (Integer)classIndexHashMap.get("T_IMPORTS");
    		if(classIndex != null)
    			classIndexHashMap.put("T_IMPORTS",new Integer(classIndex.intValue() + 1));
    		else
    			classIndexHashMap.put("T_IMPORTS",new Integer(0));

    		boolean t_importsNull=true;
    		int t_importsMax=0;
    		int i=0;
    		Object field000=null;
    		Object field001=null;
    		Object field002=null;
    		Object field003=null;

    		// As in the other builders, the longest of the four columns sets the number of import
    		// beans.
    		field000 = getSizeOfTheValueVectorInFieldHashMap("T_IMPORTS_t_imports_ACTUAL_CODE");
    		if (t_importsMax < ((Integer)field000).intValue())
    			t_importsMax=((Integer)field000).intValue();

    		field001 = getSizeOfTheValueVectorInFieldHashMap("T_IMPORTS_t_imports_ID");
    		if (t_importsMax < ((Integer)field001).intValue())
    			t_importsMax=((Integer)field001).intValue();

    		field002 = getSizeOfTheValueVectorInFieldHashMap("T_IMPORTS_t_imports_LINE_NUMBER");
    		if (t_importsMax < ((Integer)field002).intValue())
    			t_importsMax=((Integer)field002).intValue();

    		field003 = getSizeOfTheValueVectorInFieldHashMap("T_IMPORTS_t_imports_MODULE_ID");
    		if (t_importsMax < ((Integer)field003).intValue())
    			t_importsMax=((Integer)field003).intValue();

    		int t_importsCount =  (t_importsMax * 1);
    		t_imports_Obj = new T_IMPORTS[t_importsCount];
    		int index = 0;
    		// Row i and slot index-1 move in step, so row 0 fills slot 0.
    		while(++index <= t_importsMax){
    			ArrayList t_imports_FieldsAL=new ArrayList();
    			T_IMPORTS  t_importsBean=new T_IMPORTS();
    			field000 =getValueOfTheObjectFromFieldHashMap("T_IMPORTS_t_imports_ACTUAL_CODE", i);
    			if(field000 != null){
    				t_importsNull =false;
    				Object Obj = (Object)field000;
    			t_imports_FieldsAL.add("ACTUAL_CODE");
    			t_importsBean.setACTUAL_CODE( new String (Obj.toString()));
    			}

    			field001 =getValueOfTheObjectFromFieldHashMap("T_IMPORTS_t_imports_ID", i);
    			if(field001 != null){
    				t_importsNull =false;
    				Object Obj = (Object)field001;
    			t_imports_FieldsAL.add("ID");
    			try{

    			// Import IDs use the Double rule: a Number goes through doubleValue and text is
    			// parsed, so "12" gives 12.0.
    			if(Obj instanceof java.lang.Number){
    			t_importsBean.setID(new java.lang.Double(((java.lang.Number)Obj).doubleValue()));
    			}
    			else{
    			t_importsBean.setID(new java.lang.Double(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				// The bad value and "java.lang.Double" are logged before the exception is
    				// rethrown to the caller.
    				Object toArray[] ={ Obj,"java.lang.Double"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			field002 =getValueOfTheObjectFromFieldHashMap("T_IMPORTS_t_imports_LINE_NUMBER", i);
    			if(field002 != null){
    				t_importsNull =false;
    				Object Obj = (Object)field002;
    			t_imports_FieldsAL.add("LINE_NUMBER");
    			try{

    			if(Obj instanceof java.lang.Number){
    			// LINE_NUMBER is stored as Double here, by the same conversion as ID.
    			t_importsBean.setLINE_NUMBER(new java.lang.Double(((java.lang.Number)Obj).doubleValue()));
    			}
    			else{
    			t_importsBean.setLINE_NUMBER(new java.lang.Double(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Double"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			field003 =getValueOfTheObjectFromFieldHashMap("T_IMPORTS_t_imports_MODULE_ID", i);
    			if(field003 != null){
    				t_importsNull =false;
    				Object Obj = (Object)field003;
    			t_imports_FieldsAL.add("MODULE_ID");
    			try{

    			if(Obj instanceof java.lang.Number){
    			// MODULE_ID is also Double in this builder, by the same conversion and the same
    			// log-and-rethrow.
    			t_importsBean.setMODULE_ID(new java.lang.Double(((java.lang.Number)Obj).doubleValue()));
    			}
    			else{
    			t_importsBean.setMODULE_ID(new java.lang.Double(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Double"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			try{
    				// The list of filled columns is trimmed and attached. A failure is logged and
    				// the bean is kept.
    				t_imports_FieldsAL.trimToSize();
    				t_importsBean.setFilledColumnsArrayList(t_imports_FieldsAL);
    			}catch(Exception connException){
    				trinitiLogger.error(connException, connException);
    			}
    			// Each pass fills one slot, so the array has exactly t_importsMax beans.
    			t_imports_Obj[index-1]= t_importsBean;
    			i++;
    		}
    		//Re initilizing variable for next par sing operation
    		index = 0;
			field000 = null;
    		field001 = null;
    		field002 = null;
    		field003 = null;
    		// Restores the caller's classActive, normally "T_MODULES" when called from the module
    		// loop.
    		classActive = temp_classActive;
    		// A null result tells the module builder that this module has no imports; a non-null
    		// array also counts as module content there.
    		if(t_importsNull == false && t_imports_Obj != null) {
    			return t_imports_Obj;
    		} else {
    			return null;
    		}

    	}
  	}
