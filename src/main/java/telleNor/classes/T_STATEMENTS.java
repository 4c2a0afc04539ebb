/*
 * Holds one row of column values for the leaf level of the tree, kept by a T_SUBROUTINES row in
 * its T_STATEMENTS array; it has no child array of its own. The constructor fills the column name
 * list with the nine data columns in declaration order and leaves the TRINITI fields out. Fields
 * can be set directly or through their setters, and neither path validates values.
 */
package telleNor.classes;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * This class represents a T_STATEMENTS model object 
 */
public class T_STATEMENTS implements Serializable
{
	
 public	Double ID;
 public	Double METHOD_ID;
 public	String STATMENT_TYPE;
 public	String LINE_NUMBER;
 public	String STATMENT;
 public	String REF_LINK;
 public	String COMMENTS;
 public	String ACTUAL_CODE;
 public	Double COL_NUMBER;

 public	String TRINITIEXCEPTIONMESSAGE;
 public	Double TRINITIEXCEPTIONCODE;
 public	Double TRINITISTATUSCODE;
 public	String TRINITIACDFLAG;

 /**
  * Holds nine entries after construction, the most of any of these types, ending with COL_NUMBER.
  */
 private ArrayList filledColumnsArrayList = new ArrayList();


 /**
  * Runs the same add calls on every construction, so two instances share one list only if
  * setFilledColumnsArrayList hands both the same one.
  */
 public T_STATEMENTS()
 {
  filledColumnsArrayList.add("ID");
  filledColumnsArrayList.add("METHOD_ID");
  filledColumnsArrayList.add("STATMENT_TYPE");
  filledColumnsArrayList.add("LINE_NUMBER");
  filledColumnsArrayList.add("STATMENT");
  filledColumnsArrayList.add("REF_LINK");
  filledColumnsArrayList.add("COMMENTS");
  filledColumnsArrayList.add("ACTUAL_CODE");
  filledColumnsArrayList.add("COL_NUMBER");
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
  // The given list replaces the default one by reference, so a list shared between statements
  // changes for all of them at once.
  this.filledColumnsArrayList=filledColumnsArrayList;
 }

 public ArrayList getFilledColumnsArrayList()
 {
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
  *Field : METHOD_ID java.lang.Double datatype
  */
 public void setMETHOD_ID(Double METHOD_ID)
 {
  this.METHOD_ID=METHOD_ID;
 }

 public Double getMETHOD_ID()
 {
  return METHOD_ID;
 }
 /*
  *Field : STATMENT_TYPE java.lang.String datatype
  */
 public void setSTATMENT_TYPE(String STATMENT_TYPE)
 {
  this.STATMENT_TYPE=STATMENT_TYPE;
 }

 public String getSTATMENT_TYPE()
 {
  return STATMENT_TYPE;
 }
 /*
  *Field : LINE_NUMBER java.lang.String datatype
  */
 public void setLINE_NUMBER(String LINE_NUMBER)
 {
  // Accepts any String, with no check that it holds digits.
  this.LINE_NUMBER=LINE_NUMBER;
 }

 public String getLINE_NUMBER()
 {
  return LINE_NUMBER;
 }
 /*
  *Field : STATMENT java.lang.String datatype
  */
 public void setSTATMENT(String STATMENT)
 {
  this.STATMENT=STATMENT;
 }

 public String getSTATMENT()
 {
  return STATMENT;
 }
 /*
  *Field : REF_LINK java.lang.String datatype
  */
 public void setREF_LINK(String REF_LINK)
 {
  this.REF_LINK=REF_LINK;
 }

 public String getREF_LINK()
 {
  return REF_LINK;
 }
 /*
  *Field : COMMENTS java.lang.String datatype
  */
 public void setCOMMENTS(String COMMENTS)
 {
  this.COMMENTS=COMMENTS;
 }

 public String getCOMMENTS()
 {
  return COMMENTS;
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
  *Field : COL_NUMBER java.lang.Double datatype
  */
 public void setCOL_NUMBER(Double COL_NUMBER)
 {
  // Stored as given; null is allowed because the field is a boxed Double.
  this.COL_NUMBER=COL_NUMBER;
 }

 public Double getCOL_NUMBER()
 {
  return COL_NUMBER;
 }

}
