package com.WeltaVia.IBRD.IBRD000_Default;

import java.awt.Color;

/*
    Interface de base pour les CO.
*/
public interface IBRD000CO_DefaultIF
{
    ////////////////////////////////////////////////////
    // Declaration des codes de retour des fonctions.

    // Code de retour qui indique une erreur tres grave.
    int         ERROR_CODE                  = 99;

    // Code de retour generique qui indique que la demande s'est bien deroulee comme prevu.
    int         SUCCESS_CODE                = 100;

    /**
     * Callers compare these with == against Code.getCode(), so each value must stay distinct from
     * the others, including 99 and 100.
     */
    int         PKEYS_CODE                  = 102;
    /**
     * Returned by initInsertRecord, with the record prepared for insertion under DA_CONTEXT.
     */
    int         DA_CODE                     = 103;
    int         REQUIREDFIELDS_CODE         = 104;
    int         SELECTLISTVALUES_CODE       = 105;
    /**
     * Returned by getRecord both when no row matches the key and when several do.
     */
    int         RECORDNOTFOUND_CODE         = 106;
    int         PKALREADYEXIST_CODE         = 109;
    int         INVALIDPOPUPTABLE_CODE      = 110;
    int         SELECTLIST_CODE             = 111;
    int         FILENOTFOUND_CODE           = 112;
    int         BADPASSWORD_CODE            = 161;
    int         FIELDSNOTEQUAL_CODE         = 162;


    int         INVALIDDATE_CODE            = 201;

    ///////////////////////////////////////////////////////////////////////////////////////
    // Declaration des clé du pool de CO.

    //on passe la liste des clés primaires en entrée et en retour.
    String      PKEYS_CONTEXT           = "IBRD000CO.C.PKEYS";

    //on passe la clé primaire en entrée et en retour.
    String      PKEY_CONTEXT            = "IBRD000CO.C.PKEY";

    //on passe le critère de recherche en entrée et en retour.
    String      SC_CONTEXT              = "IBRD000CO.C.SC";

    //on passe la liste de données en entrée et en retour.
    String      DA_CONTEXT              = "IBRD000CO.C.DA";

    //on passe le nom de la table pour faire le select ou l'update ou l'insert ou le delete
    String      TABLE_CONTEXT           = "IBRD000CO.C.TABLE";

    // Pour les applications qui utilise un XML pour leurs données, on doit passer en entré
    // le nom du file (xml) qu'on désire rechercher les données.
    String      FILE_CONTEXT            = "IBRD000CO.C.FILE";

    //on passe la liste de données que l'on doit avoir valider dans la liste de retour.
    String      REQUIREDFIELD_CONTEXT   = "IBRD000CO.C.REQUIREDFIELDS";

    //Afin de populer les SelectList, on retourne une liste avec les informations de la table du nom qu'on a envoye dans ce parametre.
    String      SELECTLIST_CONTEXT      = "IBRD000CO.C.SELECTLIST";
    String      SELECTLISTFOUND         = "IBRD000CO.SELECTLISTFOUND";
    
    /**
     * Keys of the parameter map that processCatchException attaches to an ERROR_CODE code.
     */
    String      UNITNAME_EXCEPTION      = "IBRD000CO.EXCEPTION.UNITNAME";
    String      FUNCTIONNAME_EXCEPTION  = "IBRD000CO.EXCEPTION.FUNCTIONNAME";
    String      XML_EXCEPTION           = "IBRD000CO.EXCEPTION.XML";
    String      EXCEPTION_EXCEPTION     = "IBRD000CO.EXCEPTION.EXCEPTION";
    
    ///////////////////////////////////////////////////////////////////////////////////////
    // Declaration des cles du contexte du user du pool de CO.

    String      CONTEXT_USER            = "IBRD000.USER";
    /**
     * User context keys start with "IBRD000." rather than "IBRD000CO.", so they stay apart from
     * the CO pool keys.
     */
    String      CONTEXT_WORKING_DATE    = "IBRD000.WORKING_DATE";
    String      CONTEXT_LANGUAGE        = "IBRD000.LANGUAGE";

    //////////////////////////////////////////////////////////////////////////////////////////////////
    //Section qui declare les constantes pour les couleurs utilisees par l'application
    Color       COLOR_DARKBLUE          = Color.decode("#003264");

}
