package com.torvevia.mds.olap.protocol.sap.jco;

import java.util.Properties;

/**
 * Maps Java locale strings to the two-letter language codes sent to SAP. Keys are exact,
 * case-sensitive strings such as "de_AT". Several regional keys share one code, so "de_AT" and
 * "de_CH" both give "DE".
 */
public class LocaleMapping {
	/**
	 * The table is filled once, when the class loads. Properties is a Hashtable, so it rejects
	 * null keys and values, and putting an existing key again replaces the earlier value.
	 */
	public static Properties SAP_LOCALE_MAPPING;
	
	static {
		SAP_LOCALE_MAPPING = new Properties();
		// The bare language key lets a locale with no country still resolve. getProperty returns
		// null for any key that is not listed, for example "ar_XX".
		SAP_LOCALE_MAPPING.put ("ar", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_SA", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_IQ", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_EG", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_LY", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_DZ", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_MA", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_TN", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_OM", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_YE", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_SY", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_JO", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_LB", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_KW", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_AE", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_BH", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_QA", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ar_ET", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		// Danish is listed only with its country, so a lookup of "da" alone returns null.
		SAP_LOCALE_MAPPING.put ("da_DK", "DA"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("de", "DE"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("de_AT", "DE"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("de_CH", "DE"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("de_DE", "DE"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("de_LI", "DE"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("de_LU", "DE"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en_AU", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en_BZ", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en_CA", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en_GB", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en_IE", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en_JM", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en_NZ", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en_PH", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en_TT", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en_US", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en_ZA", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("en_ZW", "EN"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_AR", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_BO", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_CL", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_CO", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_CR", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_DO", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_EC", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_ES", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_GT", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_HN", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_MX", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_NI", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_PA", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_PE", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_PR", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_PY", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_SV", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_UY", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("es_VE", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("fi", "FI"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("fi_FI", "FI"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("fr", "FR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("fr_BE", "FR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("fr_CA", "FR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("fr_CH", "FR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("fr_FR", "FR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("fr_LU", "FR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("fr_MC", "FR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("he", "HE"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("he_IL", "HE"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("it", "IT"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("it_CH", "IT"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("it_IT", "IT"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ja", "JA"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ja_JP", "JA"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ko", "KO"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ko_KR", "KO"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("nl", "NL"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("nl_BE", "NL"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("nl_NL", "NL"); //$NON-NLS-1$ //$NON-NLS-2$
		// Both the "no" and "nb" language tags for Norway give "NO".
		SAP_LOCALE_MAPPING.put ("no", "NO"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("no_NO", "NO"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("nb_NO", "NO"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("pl", "PL"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("pl_PL", "PL"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("pt", "PT"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("pt_BR", "PT"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("pt_PT", "PT"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("sv", "SV"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("sv_FI", "SV"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("sv_SE", "SV"); //$NON-NLS-1$ //$NON-NLS-2$
		// Chinese is split by region into two different codes. The bare "zh", "zh_CN" and "zh_SG"
		// give "ZH", while "zh_HK", "zh_MO" and "zh_TW" give "ZF".
		SAP_LOCALE_MAPPING.put ("zh", "ZH"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("zh_CN", "ZH"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("zh_SG", "ZH"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("zh_HK", "ZF"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("zh_MO", "ZF"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("zh_TW", "ZF"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ru", "RU"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ru_RU", "RU"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("th", "TH"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("th_TH", "TH"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("cs", "CS"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("cs_CZ", "CS"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("hu", "HU"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("hu_HU", "HU"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("sk", "SK"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("sk_SK", "SK"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("tr", "TR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("tr_TR", "TR"); //$NON-NLS-1$ //$NON-NLS-2$
		// Croatian has only the bare key, so "hr_HR" returns null.
		SAP_LOCALE_MAPPING.put ("hr", "HR"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("bg", "BG"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("bg_BG", "BG"); //$NON-NLS-1$ //$NON-NLS-2$
		// Here the SAP code differs from the Java language tag: "sr" and its regional keys give
		// "SH", not "SR".
		SAP_LOCALE_MAPPING.put ("sr", "SH"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("sr_SP", "SH"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("sr_CS", "SH"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("sl", "SL"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("sl_SI", "SL"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ro", "RO"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("ro_RO", "RO"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("el", "EL"); //$NON-NLS-1$ //$NON-NLS-2$
		SAP_LOCALE_MAPPING.put ("el_GR", "EL"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
