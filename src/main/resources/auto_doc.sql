-- Schema of the AUTO_DOC database (Oracle DDL).
-- Whole-number columns are NUMBER(38), so ids such as 10 read back as 10.
CREATE SCHEMA auto_doc;

CREATE TABLE auto_doc.t_projects (
  ID          NUMBER(38) PRIMARY KEY,
  NAME        VARCHAR2(4000),
  MAIN_CLASS  VARCHAR2(4000),
  VERSION     NUMBER,
  PROG_LANG   VARCHAR2(4000),
  STATUS_CODE NUMBER
);

CREATE TABLE auto_doc.t_modules (
  ID          NUMBER(38) PRIMARY KEY,
  PROJECT_ID  NUMBER(38),
  NAME        VARCHAR2(4000),
  PACKAGE     VARCHAR2(4000),
  COMMENTS    VARCHAR2(4000),
  ACTUAL_CODE VARCHAR2(4000),
  LINE_NUMBER NUMBER(38),
  DESCRIPTION VARCHAR2(4000)
);

CREATE TABLE auto_doc.t_subroutines (
  ID                  NUMBER(38) PRIMARY KEY,
  MODULE_ID           NUMBER(38),
  DESCRIPTION         VARCHAR2(4000),
  NAME                VARCHAR2(4000),
  ACTUAL_CODE         VARCHAR2(4000),
  LINE_NUM            VARCHAR2(4000),
  LINE_NUMBERS_LIST   VARCHAR2(4000),
  COLUMN_NUMBERS_LIST VARCHAR2(4000)
);

CREATE TABLE auto_doc.t_statements (
  ID            NUMBER(38) PRIMARY KEY,
  METHOD_ID     NUMBER(38),
  STATMENT_TYPE VARCHAR2(4000),
  LINE_NUMBER   VARCHAR2(4000),
  STATMENT      VARCHAR2(4000),
  REF_LINK      VARCHAR2(4000),
  COMMENTS      VARCHAR2(4000),
  ACTUAL_CODE   VARCHAR2(4000),
  COL_NUMBER    NUMBER(38)
);

CREATE TABLE auto_doc.t_class_declatations (
  ID          NUMBER(38) PRIMARY KEY,
  MODULE_ID   NUMBER(38),
  ACTUAL_CODE VARCHAR2(4000),
  LINE_NUMBER NUMBER(38)
);

CREATE TABLE auto_doc.t_imports (
  ID          NUMBER(38) PRIMARY KEY,
  MODULE_ID   NUMBER(38),
  ACTUAL_CODE VARCHAR2(4000),
  LINE_NUMBER NUMBER(38)
);

CREATE SEQUENCE auto_doc.t_projects_s;
CREATE SEQUENCE auto_doc.t_projects_version_s;
CREATE SEQUENCE auto_doc.t_modules_s;
CREATE SEQUENCE auto_doc.t_subroutines_s;
CREATE SEQUENCE auto_doc.t_statements_s;
CREATE SEQUENCE auto_doc.t_imports_s;
CREATE SEQUENCE auto_doc.t_class_declarations_s;
