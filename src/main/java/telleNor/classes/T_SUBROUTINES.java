/*
 * Holds one row of column values at the middle of the tree: a T_MODULES row lists these in its
 * subroutine array, and each one holds an array of T_STATEMENTS. The constructor fills the column
 * name list with the eight data columns and leaves the TRINITI fields and the statement array out.
 * Fields and the child array are set directly or through setters, which store values as given.
 */
package telleNor.classes;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * This class represents a T_SUBROUTINES model object 
 */
public class T_SUBROUTINES implements Serializable
{
	
 public	Double ID;
 public	Double MODULE_ID;
 public	String DESCRIPTION;
 public	String NAME;
 public	String ACTUAL_CODE;
 /**
  * LINE_NUM, LINE_NUMBERS_LIST and COLUMN_NUMBERS_LIST are Strings, and nothing here splits or
  * parses the two list fields, so their format is left to whoever fills them.
  */
 public	String LINE_NUM;
 public	String LINE_NUMBERS_LIST;
 public	String COLUMN_NUMBERS_LIST;

 public	String TRINITIEXCEPTIONMESSAGE;
 public	Double TRINITIEXCEPTIONCODE;
 public	Double TRINITISTATUSCODE;
 public	String TRINITIACDFLAG;

 /**
  * Holds eight names after construction, from ID through COLUMN_NUMBERS_LIST in declaration order.
  */
 private ArrayList filledColumnsArrayList = new ArrayList();

 /**
  * Null until setT_STATEMENTS runs or the field is assigned, so a caller must check for null
  * before reading its length, while an empty array needs no such check.
  */
 public	T_STATEMENTS[] t_statements;


 public T_SUBROUTINES()
 {
  filledColumnsArrayList.add("ID");
  filledColumnsArrayList.add("MODULE_ID");
  filledColumnsArrayList.add("DESCRIPTION");
  filledColumnsArrayList.add("NAME");
  filledColumnsArrayList.add("ACTUAL_CODE");
  filledColumnsArrayList.add("LINE_NUM");
  filledColumnsArrayList.add("LINE_NUMBERS_LIST");
  filledColumnsArrayList.add("COLUMN_NUMBERS_LIST");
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
  // Returns the live list, so removing a name through the result shrinks this object's list too.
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
  *Field : DESCRIPTION java.lang.String datatype
  */
 public void setDESCRIPTION(String DESCRIPTION)
 {
  this.DESCRIPTION=DESCRIPTION;
 }

 public String getDESCRIPTION()
 {
  return DESCRIPTION;
 }
 /*
  *Field : NAME java.lang.String datatype
  */
 public void setNAME(String NAME)
 {
  this.NAME=NAME;
 }

 public String getNAME()
 {
  return NAME;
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
  *Field : LINE_NUM java.lang.String datatype
  */
 public void setLINE_NUM(String LINE_NUM)
 {
  this.LINE_NUM=LINE_NUM;
 }

 public String getLINE_NUM()
 {
  return LINE_NUM;
 }
 /*
  *Field : LINE_NUMBERS_LIST java.lang.String datatype
  */
 public void setLINE_NUMBERS_LIST(String LINE_NUMBERS_LIST)
 {
  this.LINE_NUMBERS_LIST=LINE_NUMBERS_LIST;
 }

 public String getLINE_NUMBERS_LIST()
 {
  return LINE_NUMBERS_LIST;
 }
 /*
  *Field : COLUMN_NUMBERS_LIST java.lang.String datatype
  */
 public void setCOLUMN_NUMBERS_LIST(String COLUMN_NUMBERS_LIST)
 {
  this.COLUMN_NUMBERS_LIST=COLUMN_NUMBERS_LIST;
 }

 public String getCOLUMN_NUMBERS_LIST()
 {
  return COLUMN_NUMBERS_LIST;
 }

 /*
  * Set T_STATEMENTS records
  */

 public void setT_STATEMENTS(T_STATEMENTS[] T_STATEMENTS)
 {
  // Keeps the caller's array without copying it, and no check confirms that the statements carry
  // this ID as their METHOD_ID.
  this.t_statements=T_STATEMENTS;
 }

 /*
  * Get T_STATEMENTS records
  */

 public T_STATEMENTS[] getT_STATEMENTS()
 {
  // Returns the stored array itself, so writing an element through the result replaces that
  // statement in this subroutine.
  return t_statements;
 }

}
