/*
 * Holds constants only, with no methods or state: a unit name, a database table name, several
 * single column names, a value string, two decode strings, and FIELD_NAMES, the ordered list of
 * every beacon field name. Several single-column constants repeat entries of FIELD_NAMES, so the
 * two must be edited together to stay in agreement.
 */
package com.WeltaVia.IBRD.IBRD160_Beacon;

public class IBRD160CO_Beacon
{
  //************************************** FORM BEACON   **************************************

  public static final String UNITNAME                      = "IBRD160";

  public static final String BEACON_DBTABLE                = "RegistrationDB406";
  /**
   * Equals FIELD_NAMES[0], and the new-beacon form names its beacon ID field with the same string;
   * PASSWORD_DBFIELD likewise equals FIELD_NAMES[1].
   */
  public static final String BEACON_DBFIELD                = "BcnId15";
  public static final String PASSWORD_DBFIELD              = "Password";
  /**
   * Each of these three column names also appears in FIELD_NAMES, so renaming a column means
   * changing both places.
   */
  public static final String BEACON_MANUFACTURER_DBFIELD   = "BeaconManufacturer";
  public static final String CHALLENGE_RESPONSE_DBFIELD    = "ChallengeResponse";
  public static final String DATE_LAST_UPDATE_DBFIELD      = "LastEditDate";

  /**
   * A plain value string, not a column name; it does not appear in FIELD_NAMES.
   */
  public static final String VALUE_OTHER                   = "Other";

  /**
   * Neither decode string matches any FIELD_NAMES entry or column constant; both share the
   * IBRD160CO prefix and differ only in the middle part.
   */
  public static final String BEACON_DECODE_INVALID         = "IBRD160CO.ERROR.DECODE";
  public static final String BEACON_DECODE_TEST            = "IBRD160CO.TEST.DECODE";

  // All the field names for the beacon.
  public static final String[] FIELD_NAMES =
  { "BcnId15", "Password", "CSTACNumber", "BeaconCountryCode", "BeaconRegType", "BeaconType",
    "BeaconActivationMethod", "BeaconManufacturer", "BeaconModel", "BeaconHomingDevice",
    "AdditionalBeaconData", "OwnerName", "Address", "City", "State", "ZipCode", "Province",
    "MailCode", "MailCountry", "EmailAddress", "Phone1Num", "Phone1Type", "Phone2Num", "Phone2Type",
    "Phone3Num", "Phone3Type", "Phone4Num", "Phone4Type", "VehicleType", "VehicleUsage",
    "UsageMoreInfo", "VehicleName", "VehicleManufacturer", "VehicleModel", "CallSign",
    "VehicleRegistrationNumber", "Color", "Length", "MMSI", "PeopleCapacity", "PhoneInmarsat",
    "RadioEquipment", "Port", "PortCity", "PortState", "PrimaryContactName",
    "PrimaryContactAddressLine1", "PrimaryContactAddressLine2", "PrimaryPhone1Num",
    "PrimaryPhone1Type", "PrimaryPhone2Num", "PrimaryPhone2Type", "PrimaryPhone3Num",
    "PrimaryPhone3Type", "PrimaryPhone4Num", "PrimaryPhone4Type", "AlternateContactName",
    "AlternateContactAddressLine1", "AlternateContactAddressLine2", "AlternatePhone1Num",
    "AlternatePhone1Type", "AlternatePhone2Num", "AlternatePhone2Type", "AlternatePhone3Num",
    "AlternatePhone3Type", "AlternatePhone4Num", "AlternatePhone4Type", "InitialDate",
    "LastEditDate", "ConfirmPrintDate", "ConfirmationCompletedDate", "AdditionalData", "OperatorId",
    "OperatorLanguage", "SpecialStatusDate", "SpecialStatus", "SpecialStatusInfo",
    "PreviousSpecialStatus", "LastContactDate", "ContactRemarks", "SurvivalType1Num",
    "SurvivalType2Num", "SurvivalType1Desc", "SurvivalType2Desc", "VehicleCellularNum",
    "ConfirmationStatus", "BlockId", "RecordStatus", "ChallengeQuestion", "ChallengeResponse",
    "NumLogonFail", "Aircraft24BitAddress", "AircraftOperatingAgency", "VehicleNationality",
    "SVDRPresent" };
};
