/*
 * Reads, checks, reshapes and writes beacon registration records on top of IBRD000BL_Default.
 * getRecord and validateInsertCriteria work on the unit context's search criteria (SC): BcnId15, a
 * char[] password and their confirmation copies. initInsert copies the default DA and adds values
 * decoded from the beacon ID under the Windows look and feel, or fixed values under any other.
 * validate collects missing required fields according to BeaconRegType, and update reshapes the
 * data map in place and hands it to XMLFileWriter. showGridData adds description columns from two
 * lookup lists.
 */
package com.WeltaVia.IBRD.IBRD160_Beacon;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000BL_Default;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000CO_DefaultIF;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000UC_Default;
import com.WeltaVia.app.Code;
import com.WeltaVia.app.ReturnCodes;
import com.WeltaVia.app.SingletonTableValues;
import com.WeltaVia.utils.DateFormatter;
import com.WeltaVia.utils.DecodedBeacon;
import com.WeltaVia.utils.PasswordHash;
import com.WeltaVia.xml.GenericXmlException;
import com.WeltaVia.xml.XMLFileWriter;
import com.WeltaVia.xml.XmlWriteException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.UIManager;

public class IBRD160BL_Beacon extends IBRD000BL_Default 
{
	/**
	 * BeaconRegType values "0", "1" and "2" select the EPIRB, ELT and PLB branches in update and
	 * validate.
	 */
	private final static String BEACON_TYPE = "BeaconRegType";
	private final static String BEACON_TYPE_EPIRB = "0";
	private final static String BEACON_TYPE_ELT = "1";
	private final static String BEACON_TYPE_PLB = "2";
	private final static String COUNTRY_CODE = "BeaconCountryCode";
	private final static String COUNTRY_DESC = "CountryName";
	
	/**
	 * Both lookup lists are fetched once, when the instance is created, and are reused by
	 * showGridData for every row.
	 */
	private List oRegType = SingletonTableValues.getValues("BeaconRegTypeCfg");
	private List oCountryCode = SingletonTableValues.getValues("MidInfoCfg");
	
	public String getUnitName() 
	{ 
		return "IBRD160";
	}
	
	public Map read(Map poKey) throws Exception
	{
		return poKey;
	}
	
	/**
	 * For each row map, adds BeaconRegName looked up by its BeaconRegType and CountryName looked
	 * up by its BeaconCountryCode. A row with a missing or null code gets no description for it.
	 */
	public ArrayList showGridData(ArrayList paoData) throws Exception 
	{ 
		String BEACON_TYPE_DESC = "BeaconRegName";
		boolean bChanged = false;
		for(int i=0; i<paoData.size(); i++) 
		{
			Map moData =(Map) paoData.get(i);
			
			if(moData.containsKey(BEACON_TYPE) && moData.get(BEACON_TYPE)!=null)
			{
				moData.put(BEACON_TYPE_DESC, 
						SingletonTableValues.getDictValue(oRegType,moData.get(BEACON_TYPE).toString(),BEACON_TYPE_DESC));
				bChanged = true;
			}
			
			if(moData.containsKey(COUNTRY_CODE) && moData.get(COUNTRY_CODE)!=null)
			{
				moData.put(COUNTRY_DESC, 
						SingletonTableValues.getDictValue(oCountryCode,moData.get(COUNTRY_CODE).toString(),COUNTRY_DESC));
				bChanged = true;
			}
			
			// Rows are changed in place, so this set only stores the same map back at index i.
			if(bChanged)
				paoData.set(i,moData);
		}
		
		return paoData; 
	} 
	/**
	 * The key is rebuilt from BcnId15 in the search criteria before the read. A default DA inverts
	 * the outcome: a found record becomes error PKALREADYEXIST_CODE with DA cleared, and a failed
	 * read becomes success with all codes removed.
	 */
	public ReturnCodes getRecord(IBRD000UC_Default poUnitContext) throws GenericXmlException, Exception
	{ 
		Map oPKey = new HashMap(1);
		// The PK must be set on the context before super.getRecord runs, because that call
		// receives the same context.
		oPKey.put("BcnId15",poUnitContext.getSC().get("BcnId15"));
		poUnitContext.setPK(oPKey);
		ReturnCodes oRetCodes = super.getRecord(poUnitContext);
		if(oRetCodes.getStatus().equals(ReturnCodes.SUCCESS))
		{
			if (poUnitContext.getDefaultDA() != null)
			{
				oRetCodes.setStatus(ReturnCodes.ERROR);
				oRetCodes.addCode(new Code(IBRD000CO_DefaultIF.PKALREADYEXIST_CODE));
				poUnitContext.setDA(null);
			}
			else
			{
				/**
				 * Beacon was found, check to make sure the password matches the 
				 * one used in the search criteria.
				 */
				// The search password is a char[]; the stored one is its salted hash (see
				// PasswordHash), or plain text in a record written before hashing.
				char[] oPasswordSC = (char[])poUnitContext.getSC().get("Password");
				// The DA must hold a non-null Password, and the SC password must be a char[].
				// Otherwise these lines throw NullPointerException or ClassCastException.
				String sPasswordDA = poUnitContext.getDA().get("Password").toString();
				boolean bRecordMatch = PasswordHash.matches(oPasswordSC, sPasswordDA);
				
				if(!bRecordMatch)
				{
					oRetCodes.setStatus(ReturnCodes.ERROR);
					oRetCodes.addCode(new Code(IBRD000CO_DefaultIF.BADPASSWORD_CODE,null));
				}
			}
		}
		else
		{
			// Without a default DA, a failed read is returned with its status and codes unchanged.
			if (poUnitContext.getDefaultDA() != null)
			{
				oRetCodes.setStatus(ReturnCodes.SUCCESS);
				oRetCodes.RemoveAllCodes();
			}
		}
		return oRetCodes;
	}
						
	/**
	 * Rewrites poData in place before writing it: VehicleName for ELT, VehicleType for some EPIRB
	 * types, and LastEditDate always. Returns SUCCESS_CODE, or ERROR_CODE carrying the
	 * XmlWriteException if the write fails.
	 */
	public Code update(Map poKey, Map poData)
	{ 
		//If the beacon is ELT, vehicle name is combination of Manufacturer and Model
		StringBuffer sbVehicleType = new StringBuffer();
		Code oCode = new Code(IBRD000CO_DefaultIF.SUCCESS_CODE);
		// poData must hold BeaconRegType as a String; a missing value throws NullPointerException
		// here.
		if (((String)poData.get("BeaconRegType")).equals(BEACON_TYPE_ELT))
		{
			StringBuffer sb = new StringBuffer();
			sb.append((String)poData.get("VehicleManufacturer"));
			sb.append(" ");
			sb.append((String)poData.get("VehicleModel"));
			// Example: VehicleManufacturer "Kite" with an empty VehicleModel gives "Kite ", which
			// trim turns into "Kite".
			poData.put("VehicleName", sb.toString().trim());
		}

		//Format Vehicle Type
		if (((String)poData.get("BeaconRegType")).equals(BEACON_TYPE_EPIRB))
		{
			// Example: NumberOfMast 2 gives "SAIL 2 Masts". The helper keys are removed, so only
			// the combined VehicleType text is written. validate requires a non-zero NumberOfMast
			// for SAIL.
			if (((String)poData.get("VehicleType")).equals("SAIL"))
			{
				sbVehicleType.append("SAIL ");
				sbVehicleType.append((Integer)poData.get("NumberOfMast"));
				sbVehicleType.append(" Masts");
				poData.put("VehicleType", sbVehicleType.toString());
				poData.remove("NumberOfMast");
			}
			else if (((String)poData.get("VehicleType")).equals("POWER Other"))
			{
				sbVehicleType.append("POWER ");
				sbVehicleType.append((String)poData.get("PowerOther"));
				poData.put("VehicleType", sbVehicleType.toString());
				poData.remove("PowerOther");
			}
			else if (((String)poData.get("VehicleType")).equals("NON-POWER Other"))
			{
				sbVehicleType.append("NON-POWER ");
				sbVehicleType.append((String)poData.get("NonPowerOther"));
				poData.put("VehicleType", sbVehicleType.toString());
				poData.remove("NonPowerOther");
			}
		}
				
		//Format Last Edit Date
		poData.put("LastEditDate", new DateFormatter().formatDateTime(getDate()));
		
		// The record passed to the writer names the target table, the key map and the rewritten
		// data map.
		HashMap oRecord = new HashMap(2);
		oRecord.put("IBRD000CO.C.TABLE","RegistrationDB406");
		oRecord.put("IBRD000CO.C.PKEY",poKey);
		oRecord.put("IBRD000CO.C.DA",poData);
		
		try
		{
			XMLFileWriter.writeData(oRecord);
		}
		catch (XmlWriteException xwe)
		{
			// The failure is returned inside the Code's parameters instead of being thrown. poData
			// keeps its rewritten values even when the write fails.
			HashMap oParam = new HashMap(1);
			oParam.put("IBRD000CO.EXCEPTION.XML", xwe);
			oCode = new Code(IBRD000CO_DefaultIF.ERROR_CODE, oParam);
		}
		
		return oCode;
	}
	
	/**
	 * On success the new DA is returned in the Code's parameters under IBRD000CO.C.DA. When
	 * decoding fails, the Code carries only the error parameter and no DA.
	 */
	public Code initInsert(IBRD000UC_Default poUnitContext) throws Exception 
	{
		Map oDA = new HashMap();
		Map oParams = new HashMap();//Map used to return any parameters in the Code
		
		// Works on a copy, so the default DA itself is not changed. A null default DA makes putAll
		// throw NullPointerException.
		oDA.putAll(poUnitContext.getDefaultDA());
		Code oCode;		

		//Only check Beacon if we are using Windows
		if(UIManager.getLookAndFeel().getID().equals("Windows"))
		{
			// Needs BcnId15 in the context's PK, such as the one-entry key that getRecord sets.
			DecodedBeacon oDecodedBeacon = new DecodedBeacon(poUnitContext.getPK().get("BcnId15").toString());
			//map the decoded data back into the da map
			//Check Beacon valid
			if (oDecodedBeacon.getValid() == 1)
			{
				oDA.put("BeaconCountryCode",Integer.toString(oDecodedBeacon.getBeaconCountryCode()));
				oDA.put("BeaconRegType",Integer.toString(oDecodedBeacon.getBeaconRegType()));
				oDA.put("BeaconType", oDecodedBeacon.getBeaconType());
				// An empty activation method, a null manufacturer or model, and a type approval
				// number of 0 are skipped, so the default DA's values for those keys stay.
				if (oDecodedBeacon.getBeaconActivationMethod() != null && !oDecodedBeacon.getBeaconActivationMethod().equals(""))
				{
					oDA.put("BeaconActivationMethod",oDecodedBeacon.getBeaconActivationMethod());
				}
				if (oDecodedBeacon.getBeaconManufacturer() != null)
				{
					oDA.put("BeaconManufacturer", oDecodedBeacon.getBeaconManufacturer());
				}
				if (oDecodedBeacon.getBeaconModel() != null)
				{
					oDA.put("BeaconModel", oDecodedBeacon.getBeaconModel());
				}
				if (oDecodedBeacon.getTypeApprovalNumber() != 0)
				{
					oDA.put("CSTACNumber", Integer.toString(oDecodedBeacon.getTypeApprovalNumber()));
				}
				//Set Date Created to system date
				oDA.put("RecordStatus", "A");
				oDA.put("InitialDate", new DateFormatter().formatDateTime(getDate()));
				oParams.put("IBRD000CO.C.DA",oDA);
				oCode = new Code(IBRD000CO_DefaultIF.SUCCESS_CODE, oParams);
			}
			else
			{
				// Example: a register type of 7 is reported as "7" under IBRD160CO.TEST.DECODE.
				// Lower types report the decoder's own message under IBRD160CO.ERROR.DECODE.
				if (oDecodedBeacon.getBeaconRegType() >= 7)
				{
					//Test registration exception
					oParams.put("IBRD160CO.TEST.DECODE", Integer.toString(oDecodedBeacon.getBeaconRegType()));
					oCode = new Code(IBRD000CO_DefaultIF.ERROR_CODE, oParams);
				}
				else
				{
					//Beacon prefix decoder error
					oParams.put("IBRD160CO.ERROR.DECODE", oDecodedBeacon.getInvalidMessage());
					oCode = new Code(IBRD000CO_DefaultIF.ERROR_CODE, oParams);
				}
			}
		}
		//if other than Windows, fill in default beacon values
		else
		{
			// Without decoding the DA gets fixed values. BeaconRegType "1" equals BEACON_TYPE_ELT,
			// so update will build VehicleName for these records.
			oDA.put("BeaconCountryCode","770");
			oDA.put("BeaconRegType","1");
			oDA.put("BeaconType", "ELT 24 BIT ADDRESS (STD)");
			//Set Date Created to system date
			oDA.put("RecordStatus", "A");
			oDA.put("InitialDate", new DateFormatter().formatDateTime(new Date()));
			oParams.put("IBRD000CO.C.DA",oDA);
			oCode = new Code(IBRD000CO_DefaultIF.SUCCESS_CODE, oParams);
		}
		return oCode;
	}
	
	/**
	 * Writes nothing; in this class only update calls XMLFileWriter.
	 */
	public Code insert(Map poData) throws Exception 
	{
		return new Code(IBRD000CO_DefaultIF.SUCCESS_CODE); 		
	}

	/**
	 * Checks that the beacon ID and password search criteria are filled in
	 * and match their confirmation values.
	 * @param poUnitContext is the unit context holding the search criteria
	 * @return a ReturnCodes object 
	*/
	public ReturnCodes validateInsertCriteria(IBRD000UC_Default poUnitContext)
	{
		HashMap oParamRequired = null;
		HashMap oParamValidate = null;
		ReturnCodes oRetCodes = new ReturnCodes(ReturnCodes.SUCCESS);
		
		// SC must hold BcnId15, BcnId15Test, Password and PasswordTest; a null value throws
		// NullPointerException on toString or length.
		String sBeaconID = poUnitContext.getSC().get("BcnId15").toString();
		char[] oPassword = (char[])poUnitContext.getSC().get("Password");
		
		// Empty fields go into one REQUIREDFIELDS_CODE map, and mismatches with BcnId15Test and
		// PasswordTest go into one FIELDSNOTEQUAL_CODE map, so both codes can be returned together.
		if(sBeaconID.equals(""))
		{
			oParamRequired = new HashMap(3);
			oParamRequired.put("BcnId15", null);
		}
		if(oPassword.length==0)
		{
			if(oParamRequired==null)
				oParamRequired = new HashMap(2);
			
			oParamRequired.put("Password", null);
		}
		
		if(oParamRequired!=null)
		{
			oRetCodes.setStatus(ReturnCodes.ERROR);
			oRetCodes.addCode(new Code(IBRD000CO_DefaultIF.REQUIREDFIELDS_CODE,oParamRequired));
		}
		
		// The two IDs are compared even when empty, so two empty IDs raise only the required-field
		// code.
		if(!sBeaconID.equals(poUnitContext.getSC().get("BcnId15Test").toString()))
		{
			oParamValidate = new HashMap(2);
			oParamValidate.put("BcnId15", null);
		}
	
		boolean bValid = true;
		char[] cPasswordTest = (char[])poUnitContext.getSC().get("PasswordTest");
		
		// Compares character by character. For example, "ab" against "ac" fails at index 1, and
		// arrays of different length fail without the loop. Two empty arrays count as equal.
		if(oPassword.length==cPasswordTest.length)
		{
			for(int i=0;i<oPassword.length;i++)
			{
				if(oPassword[i] != cPasswordTest[i])
				{
					bValid = false;
					break;
				}
			}
		}
		else
		{
			bValid = false;
		}
				
		if(!bValid)
		{
			if(oParamValidate==null)
				oParamValidate = new HashMap(1);
			
			oParamValidate.put("Password", null);
		}
		
		// Both codes can be present at once, and status is ERROR if either one is.
		if(oParamValidate!=null)
		{
			oRetCodes.setStatus(ReturnCodes.ERROR);
			oRetCodes.addCode(new Code(IBRD000CO_DefaultIF.FIELDSNOTEQUAL_CODE,oParamValidate));
		}
		
		return oRetCodes;
	}

	/**
	 * @param poData is a Hashmap containing the data to be validated
	 * @return A Code object containing the validation results
	*/
	public Code validate(Map poData)
	{ 
		Map oParamsReq = null;
		Code oCode = null;
		boolean bSuccess = true;
		
		// Each checked field must be present as a String; a null value throws NullPointerException
		// instead of counting as empty.
		if (((String)poData.get("OwnerName")).equals(""))
		{
			if (oParamsReq==null)
				oParamsReq = new HashMap();

			oParamsReq.put("OwnerName","");
		}
		if (((String)poData.get("Phone1Num")).equals(""))
		{
			if (oParamsReq==null)
				oParamsReq = new HashMap();

			oParamsReq.put("Phone1Num","");
		}
		if (((String)poData.get("PrimaryContactName")).equals(""))
		{
			if (oParamsReq==null)
				oParamsReq = new HashMap();

			oParamsReq.put("PrimaryContactName","");				
		}
		if (((String)poData.get("PrimaryPhone1Num")).equals(""))
		{
			if (oParamsReq==null)
				oParamsReq = new HashMap();

			oParamsReq.put("PrimaryPhone1Num","");				
		}
		if (((String)poData.get("VehicleType")).equals(""))
		{
			if (oParamsReq==null)
				oParamsReq = new HashMap();

			oParamsReq.put("VehicleType","");				
		}

		// The map is reassigned after each call because validatePhoneType may create it when it is
		// still null.
		oParamsReq = validatePhoneType(poData, "Phone1Num", "Phone1Type", oParamsReq);
		oParamsReq = validatePhoneType(poData, "Phone2Num", "Phone2Type", oParamsReq);
		oParamsReq = validatePhoneType(poData, "Phone3Num", "Phone3Type", oParamsReq);
		oParamsReq = validatePhoneType(poData, "Phone4Num", "Phone4Type", oParamsReq);
		oParamsReq = validatePhoneType(poData, "PrimaryPhone1Num", "PrimaryPhone1Type", oParamsReq);
		oParamsReq = validatePhoneType(poData, "PrimaryPhone2Num", "PrimaryPhone2Type", oParamsReq);
		oParamsReq = validatePhoneType(poData, "PrimaryPhone3Num", "PrimaryPhone3Type", oParamsReq);
		oParamsReq = validatePhoneType(poData, "PrimaryPhone4Num", "PrimaryPhone4Type", oParamsReq);
		oParamsReq = validatePhoneType(poData, "AlternatePhone1Num", "AlternatePhone1Type", oParamsReq);
		oParamsReq = validatePhoneType(poData, "AlternatePhone2Num", "AlternatePhone2Type", oParamsReq);
		oParamsReq = validatePhoneType(poData, "AlternatePhone3Num", "AlternatePhone3Type", oParamsReq);
		oParamsReq = validatePhoneType(poData, "AlternatePhone4Num", "AlternatePhone4Type", oParamsReq);

		// The EPIRB-only checks come first; the VehicleType checks below form an else-if chain, so
		// at most one of them applies.
		if (((String)poData.get("BeaconRegType")).equals(BEACON_TYPE_EPIRB))
		{
			if (((String)poData.get("VehicleName")).equals(""))
			{
				if (oParamsReq==null)
					oParamsReq = new HashMap();

				oParamsReq.put("VehicleName","");				
			}
			if (((String)poData.get("MMSI")).equals(""))
			{
				if (oParamsReq==null)
					oParamsReq = new HashMap();

				oParamsReq.put("MMSI","");				
			}
			if (((String)poData.get("CallSign")).equals(""))
			{
				if (oParamsReq==null)
					oParamsReq = new HashMap();

				oParamsReq.put("CallSign","");				
			}
			if (((String)poData.get("SVDRPresent")).equals(""))
			{
				if (oParamsReq==null)
					oParamsReq = new HashMap();

				oParamsReq.put("SVDRPresent","");				
			}

			// A null or zero mast count is flagged. This keeps update from building "SAIL null
			// Masts" or "SAIL 0 Masts".
			if (((String)poData.get("VehicleType")).equals("SAIL") && (poData.get("NumberOfMast")==null || ((Integer)poData.get("NumberOfMast")).intValue() == 0) )
			{
				if (oParamsReq==null)
					oParamsReq = new HashMap();

				oParamsReq.put("NumberOfMast","");				
			}			
			else if (((String)poData.get("VehicleType")).equals("POWER Other") && ((poData.get("PowerOther") == null) || ((String)poData.get("PowerOther")).equals("")))
			{
				if (oParamsReq==null)
					oParamsReq = new HashMap();

				oParamsReq.put("PowerOther","");				
			}			
			else if (((String)poData.get("VehicleType")).equals("NON-POWER Other") && ((poData.get("NonPowerOther") == null) || ((String)poData.get("NonPowerOther")).equals("")))
			{
				if (oParamsReq==null)
					oParamsReq = new HashMap();

				oParamsReq.put("NonPowerOther","");				
			}
		}

		// Every BeaconRegType except "2" needs a registration number, including values outside the
		// three constants.
		if (!((String)poData.get("BeaconRegType")).equals(BEACON_TYPE_PLB))
		{
			if (((String)poData.get("VehicleRegistrationNumber")).equals(""))
			{
				if (oParamsReq==null)
					oParamsReq = new HashMap();

				oParamsReq.put("VehicleRegistrationNumber","");
			}
		}

		// bSuccess is false only when the map exists, so exactly one of the two Codes is returned.
		if (oParamsReq != null)
		{
			oCode = new Code(IBRD000CO_DefaultIF.REQUIREDFIELDS_CODE, oParamsReq);
			bSuccess=false;
		}
		if (bSuccess)
		{
			oCode = new Code(IBRD000CO_DefaultIF.SUCCESS_CODE, null);
		}
		return oCode;
		
	}
	
	/**
	 * Returns poParamsReq, or a new map when it was null and a type is missing; the caller must
	 * keep the returned map.
	 */
	private Map validatePhoneType(Map poData, String psPhoneNum, String psPhoneType, Map poParamsReq)
	{
		// Prints to standard output on every call, which is twelve times per validate.
		System.out.println("TRACE IBRD160BL_Beacon validatePhoneType " + 
			 "psPhoneNum [" + poData.get(psPhoneNum) + "] " +
			 "psPhoneType [" + poData.get(psPhoneType) + "]"); 
			
		// Example: Phone2Num "123" with Phone2Type "" flags Phone2Type. An empty number never
		// flags its type, and a null value for either key throws NullPointerException.
		if (!((String)poData.get(psPhoneNum)).equals("") && ((String)poData.get(psPhoneType)).equals(""))
		{
			if (poParamsReq==null)
				poParamsReq = new HashMap();
        	
			poParamsReq.put(psPhoneType,"");
		}
		
		return poParamsReq;
	}
}
