-- An example catalog "sales" with two cubes, for the README's HDBBrowser run and the tests:
-- REVENUE (a time and a region dimension, two measures, a placeholder variable for the currency)
-- and STOCK (a product dimension, one measure, a variable filtering the warehouse).
INSERT INTO "_SYS_BI"."BIMC_CUBES" VALUES
  ('sales', '_SYS_BIC', 'REVENUE', 'Revenue by region and year', '"_SYS_BIC"."sales/REVENUE"', 'SALES'),
  ('sales', '_SYS_BIC', 'STOCK', 'Stock per product', '"_SYS_BIC"."sales/STOCK"', 'SALES');

INSERT INTO "_SYS_BI"."BIMC_DIMENSIONS" VALUES
  ('sales', '_SYS_BIC', 'REVENUE', 'YEAR', '[YEAR]', 1, 1, 5, 'Year', '[YEAR].[YEAR]', 'Calendar year', '"_SYS_BIC"."sales/REVENUE"'),
  ('sales', '_SYS_BIC', 'REVENUE', 'REGION', '[REGION]', 2, 3, 4, 'Region', '[REGION].[REGION]', 'Sales region', '"_SYS_BIC"."sales/REVENUE"'),
  ('sales', '_SYS_BIC', 'REVENUE', 'Measures', '[Measures]', 3, 2, 2, 'Measures', '[Measures]', 'Measures', '"_SYS_BIC"."sales/REVENUE"'),
  ('sales', '_SYS_BIC', 'STOCK', 'PRODUCT', '[PRODUCT]', 1, 3, 20, 'Product', '[PRODUCT].[PRODUCT]', 'Product', '"_SYS_BIC"."sales/STOCK"'),
  ('sales', '_SYS_BIC', 'STOCK', 'Measures', '[Measures]', 2, 2, 1, 'Measures', '[Measures]', 'Measures', '"_SYS_BIC"."sales/STOCK"');

INSERT INTO "_SYS_BI"."BIMC_PROPERTIES" VALUES
  ('sales', '_SYS_BIC', 'REVENUE', '[YEAR]', 'YEAR', '[YEAR].[YEAR]', 'Year', 0, 4, NULL, NULL, 'YEAR', 'Dimension Primary Attribute', 'Calendar year'),
  ('sales', '_SYS_BIC', 'REVENUE', '[REGION]', 'REGION', '[REGION].[REGION]', 'Region', 0, 11, NULL, NULL, 'REGION', 'Dimension Primary Attribute', 'Sales region'),
  ('sales', '_SYS_BIC', 'REVENUE', '[Measures]', 'AMOUNT', '[Measures].[AMOUNT]', 'Amount', 1, 5, 'Currency', 'CURRENCY', 'AMOUNT', 'User Attribute', 'Revenue amount'),
  ('sales', '_SYS_BIC', 'REVENUE', '[Measures]', 'ORDERS', '[Measures].[ORDERS]', 'Orders', 2, 4, NULL, NULL, 'ORDERS', 'User Attribute', 'Number of orders'),
  ('sales', '_SYS_BIC', 'STOCK', '[PRODUCT]', 'PRODUCT', '[PRODUCT].[PRODUCT]', 'Product', 0, 11, NULL, NULL, 'PRODUCT', 'Dimension Primary Attribute', 'Product'),
  ('sales', '_SYS_BIC', 'STOCK', '[Measures]', 'QUANTITY', '[Measures].[QUANTITY]', 'Quantity', 1, 4, NULL, NULL, 'QUANTITY', 'User Attribute', 'Quantity in stock');

INSERT INTO "_SYS_BI"."BIMC_VARIABLE" VALUES
  ('sales', 'REVENUE', 'VAR_CURRENCY', 'NVARCHAR(5)', 'StaticList', NULL, 'SingleValue', 0, 1, 1, 'Target currency', 'EUR'),
  ('sales', 'STOCK', 'VAR_WAREHOUSE', 'NVARCHAR(10)', 'empty', NULL, 'SingleValue', 0, 1, 1, 'Warehouse', '');

INSERT INTO "_SYS_BI"."BIMC_VARIABLE_ASSIGNMENT" VALUES
  ('sales', 'REVENUE', 'VAR_CURRENCY', 'IP_CURRENCY', 'Parameter', '$$IP_CURRENCY$$'),
  ('sales', 'STOCK', 'VAR_WAREHOUSE', 'WAREHOUSE', 'Attribute', NULL);

INSERT INTO "_SYS_BI"."BIMC_VARIABLE_VALUE" VALUES
  ('sales', 'REVENUE', 'VAR_CURRENCY', 'EUR', 1),
  ('sales', 'REVENUE', 'VAR_CURRENCY', 'USD', 2);
