/*
 * Holds one row of column values as a serializable bean with the same shape as
 * T_CLASS_DECLARATIONS, except that every numeric data field is Double. The constructor fills a
 * column name list with the four data columns and leaves out the TRINITI fields.
 */
package telleNor.classes;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * This class represents a T_IMPORTS model object 
 */
public class T_IMPORTS implements Serializable
{
	
 /**
  * ID, MODULE_ID and LINE_NUMBER are Double, so a value such as 12 is held as 12.0, and equals
  * against an Integer 12 taken from T_CLASS_DECLARATIONS returns false.
  */
 public	Double ID;
 public	Double MODULE_ID;
 public	String ACTUAL_CODE;
 public	Double LINE_NUMBER;

 public	String TRINITIEXCEPTIONMESSAGE;
 public	Double TRINITIEXCEPTIONCODE;
 public	Double TRINITISTATUSCODE;
 public	String TRINITIACDFLAG;

 private ArrayList filledColumnsArrayList = new ArrayList();


 public T_IMPORTS()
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
  this.filledColumnsArrayList=filledColumnsArrayList;
 }

 public ArrayList getFilledColumnsArrayList()
 {
  // Returns the live list rather than a copy, so adding or removing a name through the result
  // changes this object's list too.
  return filledColumnsArrayList;
 }
 /*
  *Field : ID java.lang.Double datatype
  */
 public void setID(Double ID)
 {
  this.ID=ID;
 }

 public Double getID()
 {
  return ID;
 }
 /*
  *Field : MODULE_ID java.lang.Double datatype
  */
 public void setMODULE_ID(Double MODULE_ID)
 {
  this.MODULE_ID=MODULE_ID;
 }

 public Double getMODULE_ID()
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
  *Field : LINE_NUMBER java.lang.Double datatype
  */
 public void setLINE_NUMBER(Double LINE_NUMBER)
 {
  // The value is stored as given, with no check that it is whole or positive.
  this.LINE_NUMBER=LINE_NUMBER;
 }

 public Double getLINE_NUMBER()
 {
  return LINE_NUMBER;
 }

}
