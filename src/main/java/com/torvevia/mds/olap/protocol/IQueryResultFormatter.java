package com.torvevia.mds.olap.protocol;

public interface IQueryResultFormatter
{
}
