/*
 * Parses XML tables on demand and caches each result in a static map keyed by table name, so each
 * table is read through XmlHandler only until it succeeds. getValues fills the cache,
 * isAlreadyLoaded reports on it without loading, and getDictValue looks up a description in one
 * such list of maps.
 */
package com.WeltaVia.app;

import com.WeltaVia.xml.GenericXmlException;
import com.WeltaVia.xml.XmlHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SingletonTableValues {

	private static SingletonTableValues instance;
	
	private static Map oTableValues;
	
	private SingletonTableValues(){	}
	
	public static SingletonTableValues getInstance() {
		if (instance == null) {
			instance = new SingletonTableValues();          			
		}
		return instance;
	}
	
	public static List getValues(String psTableName) {

		if (oTableValues == null) {
			oTableValues = new HashMap();
		}
			
		if (!oTableValues.containsKey(psTableName))
		{
			XmlHandler oXml = new XmlHandler();
			
			try
			{
				oTableValues.put(psTableName, oXml.parseXmlFile(oXml, psTableName));
			}
			catch (GenericXmlException e)
			{
				System.err.println( new StringBuffer("Singleton table values [").append(psTableName).append("]" ).toString() );
				e.printStackTrace();
				// Nothing is cached when the parse fails, so a later call for the same name parses
				// again.
				throw new java.lang.RuntimeException( e );
			}
		}
		
		return (List)oTableValues.get(psTableName);
	}
	
	static public String getDictValue(List poDict, String psCode, String psDescr)
	{
		String sValue = null;
		
		if (poDict != null && poDict.size() > 0)
		{
			for (int i = 0; i < poDict.size(); i++)
			{				
				// containsValue matches psCode against every value of the map, whatever its key;
				// non-Map elements are skipped.
				if (poDict.get(i) instanceof Map && ((Map)poDict.get(i)).containsValue(psCode))
				{					
					sValue = (((Map)poDict.get(i)).get(psDescr)).toString();
					break;
				}
			}
		}
		return sValue;
	}

	public static boolean isAlreadyLoaded(String psTableName) {
		// Only inspects the cache, and returns false before the first getValues call.
		if (oTableValues != null && oTableValues.containsKey(psTableName))
		{
			System.out.println("TRACE SingletonTableValues AlreadyLoaded [" + psTableName + "]" );
			return true;
		}
		else
		{
			return false;
		}
	}
	
	

}
