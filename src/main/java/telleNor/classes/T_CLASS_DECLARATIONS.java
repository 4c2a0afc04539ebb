/*
 * Holds one row of column values as a serializable bean whose public fields can be read and
 * written directly or through matching getter and setter pairs. The constructor records the four
 * data column names in a list that callers can fetch or replace, and the four TRINITI fields are
 * left out of that list.
 */
package telleNor.classes;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * This class represents a T_CLASS_DECLARATIONS model object 
 */
public class T_CLASS_DECLARATIONS implements Serializable
{
	
 /**
  * ID, MODULE_ID and LINE_NUMBER are Integer here, while T_MODULES.ID is Double. Integer.equals on
  * a Double returns false, so a match needs intValue or doubleValue first.
  */
 public	Integer ID;
 public	Integer MODULE_ID;
 public	String ACTUAL_CODE;
 public	Integer LINE_NUMBER;

 public	String TRINITIEXCEPTIONMESSAGE;
 public	Double TRINITIEXCEPTIONCODE;
 public	Double TRINITISTATUSCODE;
 public	String TRINITIACDFLAG;

 /**
  * Starts as ID, MODULE_ID, ACTUAL_CODE, LINE_NUMBER in that order. Writing a public field
  * directly does not change it.
  */
 private ArrayList filledColumnsArrayList = new ArrayList();


 public T_CLASS_DECLARATIONS()
 {
  filledColumnsArrayList.add("ID");
  filledColumnsArrayList.add("MODULE_ID");
  filledColumnsArrayList.add("ACTUAL_CODE");
  filledColumnsArrayList.add("LINE_NUMBER");
 }
 public void setTRINITIEXCEPTIONMESSAGE(String TRINITIEXCEPTIONMESSAGE)
 {
  this.TRINITIEXCEPTIONMESSAGE=TRINITIEXCEPTIONMESSAGE;
 }

 public String getTRINITIEXCEPTIONMESSAGE()
 {
  return TRINITIEXCEPTIONMESSAGE;
 }
 public void setTRINITIEXCEPTIONCODE(Double TRINITIEXCEPTIONCODE)
 {
  this.TRINITIEXCEPTIONCODE=TRINITIEXCEPTIONCODE;
 }

 public Double getTRINITIEXCEPTIONCODE()
 {
  return TRINITIEXCEPTIONCODE;
 }
 public void setTRINITISTATUSCODE(Double TRINITISTATUSCODE)
 {
  this.TRINITISTATUSCODE=TRINITISTATUSCODE;
 }

 public Double getTRINITISTATUSCODE()
 {
  return TRINITISTATUSCODE;
 }
 public void setTRINITIACDFLAG(String TRINITIACDFLAG)
 {
  this.TRINITIACDFLAG=TRINITIACDFLAG;
 }

 public String getTRINITIACDFLAG()
 {
  return TRINITIACDFLAG;
 }

 public void setFilledColumnsArrayList(ArrayList filledColumnsArrayList)
 {
  // Stores the caller's list itself, so later changes the caller makes to that list show here; a
  // null argument is kept as given.
  this.filledColumnsArrayList=filledColumnsArrayList;
 }

 public ArrayList getFilledColumnsArrayList()
 {
  return filledColumnsArrayList;
 }
 /*
  *Field : ID java.lang.Integer datatype
  */
 public void setID(Integer ID)
 {
  this.ID=ID;
 }

 public Integer getID()
 {
  return ID;
 }
 /*
  *Field : MODULE_ID java.lang.Integer datatype
  */
 public void setMODULE_ID(Integer MODULE_ID)
 {
  this.MODULE_ID=MODULE_ID;
 }

 public Integer getMODULE_ID()
 {
  return MODULE_ID;
 }
 /*
  *Field : ACTUAL_CODE java.lang.String datatype
  */
 public void setACTUAL_CODE(String ACTUAL_CODE)
 {
  this.ACTUAL_CODE=ACTUAL_CODE;
 }

 public String getACTUAL_CODE()
 {
  return ACTUAL_CODE;
 }
 /*
  *Field : LINE_NUMBER java.lang.Integer datatype
  */
 public void setLINE_NUMBER(Integer LINE_NUMBER)
 {
  this.LINE_NUMBER=LINE_NUMBER;
 }

 public Integer getLINE_NUMBER()
 {
  return LINE_NUMBER;
 }

}
