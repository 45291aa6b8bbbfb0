-- Cube data for the OLAP server stand-ins (com.torvevia.olapstandin): the catalog tables the OLAP
-- clients read beside those of com/sap/db/jdbc/catalog.sql (hierarchies, levels, members, measures, the
-- level columns of BIMC_PROPERTIES), and the column views holding the cells of the example cubes of
-- com/sap/db/jdbc/example.sql. Run after those two scripts.
ALTER TABLE "_SYS_BI"."BIMC_PROPERTIES" ADD COLUMN IF NOT EXISTS HIERARCHY_UNIQUE_NAME VARCHAR(256);
ALTER TABLE "_SYS_BI"."BIMC_PROPERTIES" ADD COLUMN IF NOT EXISTS LEVEL_UNIQUE_NAME VARCHAR(256);
ALTER TABLE "_SYS_BI"."BIMC_PROPERTIES" ADD COLUMN IF NOT EXISTS PROPERTY_TYPE INTEGER;

CREATE TABLE "_SYS_BI"."BIMC_HIERARCHIES" (
  CATALOG_NAME VARCHAR(256), SCHEMA_NAME VARCHAR(256), CUBE_NAME VARCHAR(256), DIMENSION_UNIQUE_NAME VARCHAR(256),
  HIERARCHY_NAME VARCHAR(256), HIERARCHY_UNIQUE_NAME VARCHAR(256), HIERARCHY_GUID VARCHAR(64),
  HIERARCHY_CAPTION VARCHAR(512), DIMENSION_TYPE INTEGER, DESCRIPTION VARCHAR(512), STRUCTURE INTEGER,
  DEFAULT_MEMBER VARCHAR(256), ALL_MEMBER VARCHAR(256));

CREATE TABLE "_SYS_BI"."BIMC_LEVELS" (
  CATALOG_NAME VARCHAR(256), SCHEMA_NAME VARCHAR(256), CUBE_NAME VARCHAR(256), DIMENSION_UNIQUE_NAME VARCHAR(256),
  HIERARCHY_UNIQUE_NAME VARCHAR(256), LEVEL_NAME VARCHAR(256), LEVEL_UNIQUE_NAME VARCHAR(256), LEVEL_GUID VARCHAR(64),
  LEVEL_CAPTION VARCHAR(512), LEVEL_NUMBER INTEGER, LEVEL_CARDINALITY INTEGER, LEVEL_TYPE INTEGER,
  DESCRIPTION VARCHAR(512));

CREATE TABLE "_SYS_BI"."BIMC_MEMBERS" (
  CATALOG_NAME VARCHAR(256), SCHEMA_NAME VARCHAR(256), CUBE_NAME VARCHAR(256), DIMENSION_UNIQUE_NAME VARCHAR(256),
  HIERARCHY_UNIQUE_NAME VARCHAR(256), LEVEL_UNIQUE_NAME VARCHAR(256), LEVEL_NUMBER INTEGER, MEMBER_ORDINAL INTEGER,
  MEMBER_NAME VARCHAR(256), MEMBER_UNIQUE_NAME VARCHAR(512), MEMBER_TYPE INTEGER, MEMBER_GUID VARCHAR(64),
  MEMBER_CAPTION VARCHAR(512), CHILDREN_CARDINALITY INTEGER, PARENT_LEVEL INTEGER, PARENT_UNIQUE_NAME VARCHAR(512),
  PARENT_COUNT INTEGER, DESCRIPTION VARCHAR(512));

CREATE TABLE "_SYS_BI"."BIMC_MEASURES" (
  CATALOG_NAME VARCHAR(256), SCHEMA_NAME VARCHAR(256), CUBE_NAME VARCHAR(256), MEASURE_NAME VARCHAR(256),
  MEASURE_UNIQUE_NAME VARCHAR(256), MEASURE_CAPTION VARCHAR(512), MEASURE_AGGREGATOR INTEGER, DATA_TYPE INTEGER,
  MEASURE_IS_VISIBLE BOOLEAN, DESCRIPTION VARCHAR(512));

INSERT INTO "_SYS_BI"."BIMC_HIERARCHIES" VALUES
  ('sales', '_SYS_BIC', 'REVENUE', '[YEAR]', 'YEAR', '[YEAR].[YEAR]', NULL, 'Year', 1, 'Calendar year', 0, '[YEAR].[YEAR].[All]', '[YEAR].[YEAR].[All]'),
  ('sales', '_SYS_BIC', 'REVENUE', '[REGION]', 'REGION', '[REGION].[REGION]', NULL, 'Region', 3, 'Sales region', 0, '[REGION].[REGION].[All]', '[REGION].[REGION].[All]'),
  ('sales', '_SYS_BIC', 'REVENUE', '[Measures]', 'Measures', '[Measures]', NULL, 'Measures', 2, 'Measures', 0, '[Measures].[AMOUNT]', NULL),
  ('sales', '_SYS_BIC', 'STOCK', '[PRODUCT]', 'PRODUCT', '[PRODUCT].[PRODUCT]', NULL, 'Product', 3, 'Product', 0, '[PRODUCT].[PRODUCT].[All]', '[PRODUCT].[PRODUCT].[All]'),
  ('sales', '_SYS_BIC', 'STOCK', '[Measures]', 'Measures', '[Measures]', NULL, 'Measures', 2, 'Measures', 0, '[Measures].[QUANTITY]', NULL);

INSERT INTO "_SYS_BI"."BIMC_LEVELS" VALUES
  ('sales', '_SYS_BIC', 'REVENUE', '[YEAR]', '[YEAR].[YEAR]', '(all)', '[YEAR].[YEAR].[(all)]', NULL, '(all)', 0, 1, 1, '(all)'),
  ('sales', '_SYS_BIC', 'REVENUE', '[YEAR]', '[YEAR].[YEAR]', 'YEAR', '[YEAR].[YEAR].[YEAR]', NULL, 'Year', 1, 2, 0, 'Calendar year'),
  ('sales', '_SYS_BIC', 'REVENUE', '[REGION]', '[REGION].[REGION]', '(all)', '[REGION].[REGION].[(all)]', NULL, '(all)', 0, 1, 1, '(all)'),
  ('sales', '_SYS_BIC', 'REVENUE', '[REGION]', '[REGION].[REGION]', 'REGION', '[REGION].[REGION].[REGION]', NULL, 'Region', 1, 3, 0, 'Sales region'),
  ('sales', '_SYS_BIC', 'REVENUE', '[Measures]', '[Measures]', 'MeasuresLevel', '[Measures].[MeasuresLevel]', NULL, 'Measures', 0, 2, 0, 'Measures'),
  ('sales', '_SYS_BIC', 'STOCK', '[PRODUCT]', '[PRODUCT].[PRODUCT]', '(all)', '[PRODUCT].[PRODUCT].[(all)]', NULL, '(all)', 0, 1, 1, '(all)'),
  ('sales', '_SYS_BIC', 'STOCK', '[PRODUCT]', '[PRODUCT].[PRODUCT]', 'PRODUCT', '[PRODUCT].[PRODUCT].[PRODUCT]', NULL, 'Product', 1, 3, 0, 'Product'),
  ('sales', '_SYS_BIC', 'STOCK', '[Measures]', '[Measures]', 'MeasuresLevel', '[Measures].[MeasuresLevel]', NULL, 'Measures', 0, 1, 0, 'Measures');

INSERT INTO "_SYS_BI"."BIMC_MEMBERS" VALUES
  ('sales', '_SYS_BIC', 'REVENUE', '[YEAR]', '[YEAR].[YEAR]', '[YEAR].[YEAR].[(all)]', 0, 0, 'All', '[YEAR].[YEAR].[All]', 2, NULL, 'All', 2, NULL, NULL, 0, 'All years'),
  ('sales', '_SYS_BIC', 'REVENUE', '[YEAR]', '[YEAR].[YEAR]', '[YEAR].[YEAR].[YEAR]', 1, 1, '2021', '[YEAR].[YEAR].&[2021]', 1, NULL, '2021', 0, 0, '[YEAR].[YEAR].[All]', 1, NULL),
  ('sales', '_SYS_BIC', 'REVENUE', '[YEAR]', '[YEAR].[YEAR]', '[YEAR].[YEAR].[YEAR]', 1, 2, '2022', '[YEAR].[YEAR].&[2022]', 1, NULL, '2022', 0, 0, '[YEAR].[YEAR].[All]', 1, NULL),
  ('sales', '_SYS_BIC', 'REVENUE', '[REGION]', '[REGION].[REGION]', '[REGION].[REGION].[(all)]', 0, 0, 'All', '[REGION].[REGION].[All]', 2, NULL, 'All', 3, NULL, NULL, 0, 'All regions'),
  ('sales', '_SYS_BIC', 'REVENUE', '[REGION]', '[REGION].[REGION]', '[REGION].[REGION].[REGION]', 1, 1, 'AMER', '[REGION].[REGION].&[AMER]', 1, NULL, 'Americas', 0, 0, '[REGION].[REGION].[All]', 1, NULL),
  ('sales', '_SYS_BIC', 'REVENUE', '[REGION]', '[REGION].[REGION]', '[REGION].[REGION].[REGION]', 1, 2, 'APJ', '[REGION].[REGION].&[APJ]', 1, NULL, 'Asia Pacific Japan', 0, 0, '[REGION].[REGION].[All]', 1, NULL),
  ('sales', '_SYS_BIC', 'REVENUE', '[REGION]', '[REGION].[REGION]', '[REGION].[REGION].[REGION]', 1, 3, 'EMEA', '[REGION].[REGION].&[EMEA]', 1, NULL, 'Europe Middle East Africa', 0, 0, '[REGION].[REGION].[All]', 1, NULL),
  ('sales', '_SYS_BIC', 'STOCK', '[PRODUCT]', '[PRODUCT].[PRODUCT]', '[PRODUCT].[PRODUCT].[(all)]', 0, 0, 'All', '[PRODUCT].[PRODUCT].[All]', 2, NULL, 'All', 3, NULL, NULL, 0, 'All products'),
  ('sales', '_SYS_BIC', 'STOCK', '[PRODUCT]', '[PRODUCT].[PRODUCT]', '[PRODUCT].[PRODUCT].[PRODUCT]', 1, 1, 'BOLT', '[PRODUCT].[PRODUCT].&[BOLT]', 1, NULL, 'Bolt', 0, 0, '[PRODUCT].[PRODUCT].[All]', 1, NULL),
  ('sales', '_SYS_BIC', 'STOCK', '[PRODUCT]', '[PRODUCT].[PRODUCT]', '[PRODUCT].[PRODUCT].[PRODUCT]', 1, 2, 'NUT', '[PRODUCT].[PRODUCT].&[NUT]', 1, NULL, 'Nut', 0, 0, '[PRODUCT].[PRODUCT].[All]', 1, NULL),
  ('sales', '_SYS_BIC', 'STOCK', '[PRODUCT]', '[PRODUCT].[PRODUCT]', '[PRODUCT].[PRODUCT].[PRODUCT]', 1, 3, 'SCREW', '[PRODUCT].[PRODUCT].&[SCREW]', 1, NULL, 'Screw', 0, 0, '[PRODUCT].[PRODUCT].[All]', 1, NULL);

INSERT INTO "_SYS_BI"."BIMC_MEASURES" VALUES
  ('sales', '_SYS_BIC', 'REVENUE', 'AMOUNT', '[Measures].[AMOUNT]', 'Amount', 1, 5, TRUE, 'Revenue amount'),
  ('sales', '_SYS_BIC', 'REVENUE', 'ORDERS', '[Measures].[ORDERS]', 'Orders', 1, 3, TRUE, 'Number of orders'),
  ('sales', '_SYS_BIC', 'STOCK', 'QUANTITY', '[Measures].[QUANTITY]', 'Quantity', 1, 3, TRUE, 'Quantity in stock');

CREATE SCHEMA IF NOT EXISTS "_SYS_BIC";

CREATE TABLE "_SYS_BIC"."sales/REVENUE" ("YEAR" VARCHAR(4), "REGION" VARCHAR(8), "AMOUNT" DOUBLE, "ORDERS" INTEGER);
INSERT INTO "_SYS_BIC"."sales/REVENUE" VALUES
  ('2021', 'AMER', 70.0, 7), ('2021', 'APJ', 50.0, 5), ('2021', 'EMEA', 100.0, 10),
  ('2022', 'AMER', 90.0, 9), ('2022', 'APJ', 60.0, 6), ('2022', 'EMEA', 120.0, 12), ('2022', 'EMEA', 30.0, 3);

CREATE TABLE "_SYS_BIC"."sales/STOCK" (PRODUCT VARCHAR(8), QUANTITY INTEGER);
INSERT INTO "_SYS_BIC"."sales/STOCK" VALUES ('BOLT', 500), ('NUT', 800), ('SCREW', 300), ('NUT', 200);
