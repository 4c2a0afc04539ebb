/*
 * Holds one row of column values at the top of the tree, with an array of T_MODULES children that
 * in turn hold subroutines, class declarations and imports. The constructor fills the column name
 * list with six data columns, and the TRINITI fields and the module array stay out of it.
 */
package telleNor.classes;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * This class represents a T_PROJECTS model object 
 */
public class T_PROJECTS implements Serializable
{
	
 public	Double ID;
 public	String NAME;
 public	String MAIN_CLASS;
 /**
  * VERSION and STATUS_CODE are Double, so a version given as 2 comes back as 2.0.
  */
 public	Double VERSION;
 public	String PROG_LANG;
 /**
  * STATUS_CODE is a separate field from TRINITISTATUSCODE, and only STATUS_CODE appears in the
  * column name list.
  */
 public	Double STATUS_CODE;

 public	String TRINITIEXCEPTIONMESSAGE;
 public	Double TRINITIEXCEPTIONCODE;
 public	Double TRINITISTATUSCODE;
 public	String TRINITIACDFLAG;

 private ArrayList filledColumnsArrayList = new ArrayList();

 /**
  * Null until setT_MODULES runs or the field is assigned, so code walking the tree must check it
  * before reading its length.
  */
 public	T_MODULES[] t_modules;


 public T_PROJECTS()
 {
  filledColumnsArrayList.add("ID");
  filledColumnsArrayList.add("NAME");
  filledColumnsArrayList.add("MAIN_CLASS");
  filledColumnsArrayList.add("VERSION");
  filledColumnsArrayList.add("PROG_LANG");
  filledColumnsArrayList.add("STATUS_CODE");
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
  // Returns the list itself, so a caller that appends a name here changes what every later call
  // returns.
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
  *Field : MAIN_CLASS java.lang.String datatype
  */
 public void setMAIN_CLASS(String MAIN_CLASS)
 {
  this.MAIN_CLASS=MAIN_CLASS;
 }

 public String getMAIN_CLASS()
 {
  return MAIN_CLASS;
 }
 /*
  *Field : VERSION java.lang.Double datatype
  */
 public void setVERSION(Double VERSION)
 {
  this.VERSION=VERSION;
 }

 public Double getVERSION()
 {
  return VERSION;
 }
 /*
  *Field : PROG_LANG java.lang.String datatype
  */
 public void setPROG_LANG(String PROG_LANG)
 {
  this.PROG_LANG=PROG_LANG;
 }

 public String getPROG_LANG()
 {
  return PROG_LANG;
 }
 /*
  *Field : STATUS_CODE java.lang.Double datatype
  */
 public void setSTATUS_CODE(Double STATUS_CODE)
 {
  this.STATUS_CODE=STATUS_CODE;
 }

 public Double getSTATUS_CODE()
 {
  return STATUS_CODE;
 }

 /*
  * Set T_MODULES records
  */

 public void setT_MODULES(T_MODULES[] T_MODULES)
 {
  // The array is stored without copying, and no check confirms that each module's PROJECT_ID
  // equals this ID.
  this.t_modules=T_MODULES;
 }

 /*
  * Get T_MODULES records
  */

 public T_MODULES[] getT_MODULES()
 {
  return t_modules;
 }

}
