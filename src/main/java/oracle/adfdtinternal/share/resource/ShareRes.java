/*
 * Holds the English configuration messages as a positional array, with one int constant per entry
 * naming its position. The static accessors do not read through an instance of this class. They
 * delegate to the bundle that BundleLoader loads for this class's name and class loader, created
 * once when the class initializes. PortalDTConfigException uses getInstance as its default bundle
 * and fills the {0} placeholders with MessageFormat.
 */
package oracle.adfdtinternal.share.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class ShareRes extends ArrayResourceBundle
{
    /**
     * Loaded once during class initialization; every static method below reads through this
     * bundle.
     */
    private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(ShareRes.class.getName(), ShareRes.class.getClassLoader());
    /**
     * Each key equals the index of its text in contents; keys 0 to 11 are progress notes and later
     * keys mostly describe failures. A new message needs both an appended entry in contents and
     * the next number here.
     */
    public static final int DTCONFIG_CREATED = 0;
    public static final int DTCONFIG_GET_EXISTING = 1;
    public static final int GET_WS_FROM_IDECTX = 2;
    public static final int EXTAPP_XSD_EXISTS = 3;
    public static final int METADATA_STORE_EXISTS = 4;
    public static final int SITECC_EXISTS = 5;
    public static final int CREATE_ADF_CONFIG = 6;
    public static final int SAVE_ADF_CONFIG = 7;
    public static final int SAVE_CREDENTIAL_STORE_CONFIG = 8;
    public static final int ADDED_MDS_CONFIG = 9;
    public static final int ADDED_PTL_CONFIG = 10;
    public static final int ADDED_SEC_CONFIG = 11;
    /**
     * Index 12, "An exception occurred"; PortalDTConfigException uses it as its default key and
     * drops its text when a cause is present.
     */
    public static final int ERR_DEFAULT_MSG = 12;
    public static final int ERR_CREATING_MDS_DIR = 13;
    public static final int ERR_WRITING_MDS_CONFIG = 14;
    public static final int ERR_CREATING_MDS_EXP_PATH = 15;
    public static final int ERR_OPENING_ADF_CONFIG = 16;
    public static final int ERR_GETTING_CURR_WS = 17;
    public static final int ERR_ADF_CONFIG_NOT_EXISTS = 18;
    public static final int ERR_FETCHING_ADF_CONFIG = 19;
    public static final int ERR_PROCESS_ADF_CONFIG_WS_NULL = 20;
    public static final int ERR_PROCESS_ADF_CONFIG_MODEL_NULL = 21;
    public static final int ERR_PROCESS_ADF_CONFIG_EXC = 22;
    public static final int ERR_WRITING_ADF_CONFIG_EXC = 23;
    public static final int ERR_MDS_SCHEMA_EXC = 24;
    public static final int ERR_PTL_SCHEMA_EXC = 25;
    public static final int ERR_NULL_IDE_CONTEXT = 26;
    public static final int ERR_GET_WS_IDECTX_NULL = 27;
    public static final int XML_NODE_NULL = 28;
    public static final int ERR_INV_MDS_CONFIG = 29;
    public static final int ERR_INV_PTL_CONFIG = 30;
    public static final int ERR_EXTAPP_XSD_NOT_FOUND = 31;
    public static final int ERR_SITECC_NOT_FOUND = 32;
    public static final int ERR_CREATE_MDS_INSTANCE = 33;
    public static final int ERR_ADFCONFIGELEM_NOT_FOUND = 34;
    public static final int ERR_TCONFIG_NOT_FOUND = 35;
    public static final int ERR_PCONFIG_NOT_FOUND = 36;
    public static final int ERR_CCONFIG_NOT_FOUND = 37;
    public static final int ERR_JAZN_ROOT_NOT_FOUND_EXC = 38;
    public static final int ERR_WRITING_JAZN_CONFIG_EXC = 39;
    public static final int ERR_CREDENTIAL_STORE_TO_ENV = 40;
    public static final int ERR_PARSING_PTL_CONFIG = 41;

    /**
     * Order matters: entry n is the text for key n, giving 42 entries for keys 0 through 41.
     * Inserting or removing an entry shifts the text of every later key. Entries containing {0}
     * expect one format argument.
     */
    private static final Object[] contents = {"Created a new instance of PortalDTConfigurator for {0}", "Get an existing instance of PortalDTConfigurator for {0}", "IDE Context is not null, so getting the current workspace from IDE context", "Type configuration exists for external app : {0}", "Persistence configuration exists with metadata store : {0}  ", "SiteCC configuration exists", "Created adf-config.xml", "Updated and saved adf-config.xml", "Updated and saved credential-store.xml", "Added mds-config to adf-config.xml", "Added portlet-config to adf-config.xml", "Added credential store-config to adf-config.xml", "An exception occurred", "Error creating MDS directory", "Error configuring MDS Instance in adf-config.xml", "Error creating MDS export path", "Error opening adf-config.xml for writing", "Error getting current IDE Workspace", "adf-config.xml does not exist", "Could not get or create adf-config.xml. adf-config url is null", "Could not process adf-config, IDE workpace is null", "Could not process adf-config, XMLEF model is null", "An exception occurred while trying to process adf-config: {0}", "An exception occurred while trying to write adf-config: {0}", "An exception occurred while trying to add schema for mds-config: {0} ", "An exception occurred while trying to add schema for portlet-config: {0}", "IDE Context is null", "Unable to get current active workspace as IDE context is null", "XMLSourceNode for adf-config.xml is null and therefore, not reading or updating adf-config.xml.", "An error occurred due to invalid MDS configuration. Please fix the configuration in {0} and try again. ", "An error occurred due to invalid portlet configuration. Please fix the configuration in {0} and try again. ", "External application XSD not specified in MDS <type-config>. Please fix the configuration in {0} and try again.", "Site-level customization class not specified in MDS <cust-config>. Please fix the configuration in {0} and try again.", "An error occurred while trying to create an MDSInstance.", "<adf-config> is missing in adf-config.xml", "<type-config> is missing in MDS configuration. Please fix the configuration in {0} and try again.", "<persistence-config> is missing in MDS configuration. Please fix the configuration in {0} and try again.", "<cust-config> is missing in MDS configuration. Please fix the configuration in {0} and try again.", "The credential store credential-store.xml does not have the root jazn-data element. ", "An exception occurred while trying to write credential-store: {0}", "An internal error occurred while setting the credential store location to the security context.", "An exception occurred while parsing portlet-config for locales: {0}"};

    /**
     * Returns the shared loaded bundle rather than a new one; PortalDTConfigException keeps it as
     * its fallback.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * Plain lookup: any {0} placeholder comes back unfilled, so use format when arguments are
     * needed.
     */
    public static String getString(int key)
    {
        return resources.getStringImpl(key);
    }

    /**
     * Typed lookup delegated to the bundle; note that every entry in contents is a String.
     */
    public static char getChar(int key)
    {
        return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key)
    {
        return resources.getIntegerImpl(key);
    }

    /**
     * Hook through which the ArrayResourceBundle base obtains the positional message array.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Delegates to the loaded bundle to fill the text of key with the given arguments; the
     * overloads below differ only in how the arguments are passed.
     */
    public static String format(int key, Object param[])
    {
        return resources.formatImpl(key, param);
    }

    public static String format(int key, Object param)
    {
        return resources.formatImpl(key, param);
    }

    public static String format(int key, Object param1, Object param2)
    {
        return resources.formatImpl(key, param1, param2);
    }

    public static String format(int key, Object param1, Object param2, Object param3)
    {
        return resources.formatImpl(key, param1, param2, param3);
    }

}
