/*
 * Holds fixed values for the expansion-file download; ObbDownloaderService hands
 * googlePlayPublicKey to its base class through getPublicKey.
 */
package com.fenmetor.downloader;

public class ObbData
{
	// You must use the public key belonging to your publisher account
	public static final String googlePlayPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkvr2TuiqaQ8MGnpmpx9CEZjP7xfJxVIyl5eu6zd721PlnAc9zQToGz4eBkfwRLEEBU7e7X5mvj7iJN3UdTu9TYtG+F/MHFChVRutbr8xfyuxDHqDCbhH1yJ19tXClt291ftS9mktw2uzsdN+jzNkUWxQ+NwqAdS4UqBDuzgHGaz8DzYQDEHhH3sxD7Rws9o2nxoE44w5LMUYw8jw3BBf10o+zxH8/MNdcppXRp2RTk8cwZsIx0DvphFCTAm5F2SO7eI4y5PIeGAHh3MKpPnkhqtxQldyikqXo70x7ixyykkxSyAl29FQ9qmpJ9rrsIG4A2TLGzYiSbs3yH1Ub9wpNQIDAQAB";
	
	/**
	 * Static final primitives are compile-time constants inlined into callers, so those callers
	 * must be recompiled when a value changes.
	 */
	public static final int obbFileVersion = 7467;
	/**
	 * A long holds values above the int limit of 2147483647.
	 */
	public static final long obbFileSize = 485648497;	
}
