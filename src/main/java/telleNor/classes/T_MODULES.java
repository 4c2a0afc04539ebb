/*
 * Holds one row of column values plus the child rows attached to it, in arrays of T_SUBROUTINES,
 * T_CLASS_DECLARATIONS and T_IMPORTS. A T_PROJECTS row holds an array of these, so together they
 * form a tree from project down to statements. The constructor fills the column name list with the
 * eight data columns, and the TRINITI fields and the child arrays are kept out of it. Each child
 * array is null until its setter runs or the field is assigned.
 */
package telleNor.classes;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * This class represents a T_MODULES model object 
 */
public class T_MODULES implements Serializable
{
	
 public	Double ID;
 public	Double PROJECT_ID;
 public	String NAME;
 public	String PACKAGE;
 public	String COMMENTS;
 public	String ACTUAL_CODE;
 public	Double LINE_NUMBER;
 public	String DESCRIPTION;

 public	String TRINITIEXCEPTIONMESSAGE;
 public	Double TRINITIEXCEPTIONCODE;
 public	Double TRINITISTATUSCODE;
 public	String TRINITIACDFLAG;

 /**
  * Lists the names in the order the fields are declared, so index 0 is ID and index 7 is
  * DESCRIPTION.
  */
 private ArrayList filledColumnsArrayList = new ArrayList();

 /**
  * Every child type here also implements Serializable, so serializing a module carries its filled
  * child arrays with it.
  */
 public	T_SUBROUTINES[] t_subroutines;
 public	T_CLASS_DECLARATIONS[] t_class_declarations;
 public	T_IMPORTS[] t_imports;


 /**
  * The list is filled on each construction, so every new instance starts with its own eight-entry
  * list.
  */
 public T_MODULES()
 {
  filledColumnsArrayList.add("ID");
  filledColumnsArrayList.add("PROJECT_ID");
  filledColumnsArrayList.add("NAME");
  filledColumnsArrayList.add("PACKAGE");
  filledColumnsArrayList.add("COMMENTS");
  filledColumnsArrayList.add("ACTUAL_CODE");
  filledColumnsArrayList.add("LINE_NUMBER");
  filledColumnsArrayList.add("DESCRIPTION");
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
  // Replacing the list swaps the reference only and leaves the fields and child arrays untouched.
  // After a null argument, getFilledColumnsArrayList returns null.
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
  *Field : PROJECT_ID java.lang.Double datatype
  */
 public void setPROJECT_ID(Double PROJECT_ID)
 {
  this.PROJECT_ID=PROJECT_ID;
 }

 public Double getPROJECT_ID()
 {
  return PROJECT_ID;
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
  *Field : PACKAGE java.lang.String datatype
  */
 public void setPACKAGE(String PACKAGE)
 {
  this.PACKAGE=PACKAGE;
 }

 public String getPACKAGE()
 {
  return PACKAGE;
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
  *Field : LINE_NUMBER java.lang.Double datatype
  */
 public void setLINE_NUMBER(Double LINE_NUMBER)
 {
  this.LINE_NUMBER=LINE_NUMBER;
 }

 public Double getLINE_NUMBER()
 {
  return LINE_NUMBER;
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
  * Set T_SUBROUTINES records
  */

 public void setT_SUBROUTINES(T_SUBROUTINES[] T_SUBROUTINES)
 {
  // Keeps the caller's array reference, so writing into that array later changes this module's
  // subroutines; a null argument clears them.
  this.t_subroutines=T_SUBROUTINES;
 }

 /*
  * Get T_SUBROUTINES records
  */

 public T_SUBROUTINES[] getT_SUBROUTINES()
 {
  return t_subroutines;
 }

 /*
  * Set T_CLASS_DECLARATIONS records
  */

 public void setT_CLASS_DECLARATIONS(T_CLASS_DECLARATIONS[] T_CLASS_DECLARATIONS)
 {
  this.t_class_declarations=T_CLASS_DECLARATIONS;
 }

 /*
  * Get T_CLASS_DECLARATIONS records
  */

 public T_CLASS_DECLARATIONS[] getT_CLASS_DECLARATIONS()
 {
  return t_class_declarations;
 }

 /*
  * Set T_IMPORTS records
  */

 public void setT_IMPORTS(T_IMPORTS[] T_IMPORTS)
 {
  // Like the other child setters, this makes no copy, and no check ties each import's MODULE_ID to
  // this ID.
  this.t_imports=T_IMPORTS;
 }

 /*
  * Get T_IMPORTS records
  */

 public T_IMPORTS[] getT_IMPORTS()
 {
  return t_imports;
 }

}
