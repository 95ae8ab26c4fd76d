/*
 * Holds a table of localized messages for one locale of the ShareRes message family, where each
 * public int key is the position of its message in the contents array. The static helpers do not
 * read this class's own array directly. They delegate to a shared bundle that the static
 * initializer resolves through BundleLoader using the ShareRes base name and class loader, so the
 * text they return depends on which locale bundle that lookup selects. getContents hands this
 * class's positional array to the ArrayResourceBundle base class, which serves lookups whenever
 * this class is the bundle chosen.
 */
package oracle.adfdtinternal.share.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class ShareRes_ja extends ArrayResourceBundle {

  /**
   * Set exactly once in the static initializer and read by every static accessor below; it is
   * whatever bundle BundleLoader resolved, which need not be an instance of this class.
   */
  private static final ArrayResourceBundle resources;
  /**
   * The keys are compile-time constants, so calling classes inline their values; renumbering a key
   * only takes effect in callers after they are recompiled. Each key must equal the index of its
   * message in contents, so DTCONFIG_CREATED 0 selects the first element and ERR_DEFAULT_MSG 12
   * selects the thirteenth.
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
   * Keys from here to the end of the list name error messages, and they continue the same index
   * sequence without gaps.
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
  /**
   * This is the highest key, 41, so contents needs an element at index 41, which means at least 42
   * entries, for every key to resolve.
   */
  public static final int ERR_PARSING_PTL_CONFIG = 41;
  /**
   * Filled in the static initializer after resources is assigned. The order of its elements is the
   * only link between keys and text.
   */
  private static final Object[] contents;

  /**
   * Returns the shared resolved bundle rather than this instance, so callers get the locale
   * BundleLoader picked, not necessarily this class.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Looks the key up in the resolved bundle and returns its message text, for example
   * getString(SAVE_ADF_CONFIG) reads position 7 of whichever bundle was selected.
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Passes the key to the resolved bundle's char lookup; it uses the same key space as the string
   * messages.
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  /**
   * Passes the key to the resolved bundle's Integer lookup; it uses the same key space as
   * getString.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

   /**
    * This is the hook the ArrayResourceBundle base class calls to read this locale's table. It
    * returns the shared static array itself on each call, not a new array.
    */
   protected Object[] getContents()
   {
     return contents;
   }





  /**
   * The array overload takes any number of arguments, and the overloads below take one, two or
   * three fixed arguments. Each one passes the key and arguments unchanged to the resolved
   * bundle's formatImpl.
   */
  public static String format(int key, Object[] args)
  {
    return resources.formatImpl(key, args);
  }
  /**
   * Matches messages with a single {0} placeholder, such as the one at ERR_PROCESS_ADF_CONFIG_EXC,
   * where arg0 supplies the value for {0}.
   */
  public static String format(int key, Object arg0)
  {
    return resources.formatImpl(key, arg0);
  }
  /**
   * Two-argument form for patterns that use both {0} and {1}; it delegates in the same way as the
   * one-argument form.
   */
  public static String format(int key, Object arg0, Object arg1)
  {
    return resources.formatImpl(key, arg0, arg1);
  }
  /**
   * Three-argument form, the widest fixed arity offered; patterns that need more arguments go
   * through the Object[] overload.
   */
  public static String format(int key, Object arg0, Object arg1, Object arg2)
  {
    return resources.formatImpl(key, arg0, arg1, arg2);
  }

  /**
   * Runs once when the class is initialized. It assigns resources before contents, so the
   * accessors above depend only on the resolved bundle and not on this array.
   */
  static
  {
    // The base name and class loader both come from ShareRes, so BundleLoader searches that
    // family's loader for the matching locale. The cast assumes the resolved bundle is an
    // ArrayResourceBundle; any other type throws ClassCastException during class initialization.
    resources = (ArrayResourceBundle)BundleLoader.getBundle(ShareRes.class.getName(), ShareRes.class.getClassLoader());
    // The literal order is the key mapping, so inserting or removing an element shifts every later
    // key onto the wrong message. Entries containing {0} are meant for the format methods, and the
    // trailing spaces in some entries are kept as part of the returned text.
    contents = new Object[] { "{0}\u306B\u3064\u3044\u3066PortalDTConfigurator\u306E\u65B0\u898F\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u4F5C\u6210\u3057\u307E\u3057\u305F", "{0}\u306B\u3064\u3044\u3066PortalDTConfigurator\u306E\u65E2\u5B58\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u53D6\u5F97\u3057\u307E\u3059", "IDE\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8\u304CNULL\u3067\u306F\u306A\u3044\u305F\u3081\u3001IDE\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8\u304B\u3089\u73FE\u884C\u306E\u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9\u3092\u53D6\u5F97\u3057\u3066\u3044\u307E\u3059", "\u5916\u90E8\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306B\u30BF\u30A4\u30D7\u30FB\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u304C\u5B58\u5728\u3057\u307E\u3059: {0}", "\u6C38\u7D9A\u6027\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u304C\u30E1\u30BF\u30C7\u30FC\u30BF\u30FB\u30B9\u30C8\u30A2\u306B\u5B58\u5728\u3057\u307E\u3059: {0}  ", "SiteCC\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u304C\u5B58\u5728\u3057\u307E\u3059", "adf-config.xml\u3092\u4F5C\u6210\u3057\u307E\u3057\u305F", "adf-config.xml\u3092\u66F4\u65B0\u304A\u3088\u3073\u4FDD\u5B58\u3057\u307E\u3057\u305F", "credential-store.xml\u3092\u66F4\u65B0\u304A\u3088\u3073\u4FDD\u5B58\u3057\u307E\u3057\u305F", "mds-config\u3092adf-config.xml\u306B\u8FFD\u52A0\u3057\u307E\u3057\u305F", "portlet-config\u3092adf-config.xml\u306B\u8FFD\u52A0\u3057\u307E\u3057\u305F", "\u8CC7\u683C\u8A3C\u660Estore-config\u3092adf-config.xml\u306B\u8FFD\u52A0\u3057\u307E\u3057\u305F", "\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F", "MDS\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3092\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F", "adf-config.xml\u3067MDS\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u69CB\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F", "MDS\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u30FB\u30D1\u30B9\u306E\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F", "\u66F8\u8FBC\u307F\u7528\u306Badf-config.xml\u3092\u30AA\u30FC\u30D7\u30F3\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F", "\u73FE\u884CIDE\u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9\u306E\u53D6\u5F97\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F", "adf-config.xml\u304C\u5B58\u5728\u3057\u307E\u305B\u3093", "adf-config.xml\u3092\u53D6\u5F97\u307E\u305F\u306F\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002adf-config\u306EURL\u304CNULL\u3067\u3059", "adf-config\u3092\u51E6\u7406\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002IDE\u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9\u304CNULL\u3067\u3059", "adf-config\u3092\u51E6\u7406\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002XMLEF\u30E2\u30C7\u30EB\u304CNULL\u3067\u3059", "adf-config\u306E\u51E6\u7406\u3092\u8A66\u884C\u4E2D\u306B\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F: {0}", "adf-config\u306E\u66F8\u8FBC\u307F\u3092\u8A66\u884C\u4E2D\u306B\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F: {0}", "mds-config\u306B\u5BFE\u3059\u308B\u30B9\u30AD\u30FC\u30DE\u306E\u8FFD\u52A0\u3092\u8A66\u884C\u4E2D\u306B\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F: {0} ", "portlet-config\u306B\u5BFE\u3059\u308B\u30B9\u30AD\u30FC\u30DE\u306E\u8FFD\u52A0\u3092\u8A66\u884C\u4E2D\u306B\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F: {0}", "IDE\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8\u304CNULL\u3067\u3059", "IDE\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8\u304CNULL\u3067\u3042\u308B\u305F\u3081\u3001\u73FE\u884C\u306E\u30A2\u30AF\u30C6\u30A3\u30D6\u306A\u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093", "adf-config.xml\u306EXMLSourceNode\u304CNULL\u3067\u3042\u308B\u305F\u3081\u3001adf-config.xml\u306E\u8AAD\u53D6\u308A\u304A\u3088\u3073\u66F4\u65B0\u306F\u5B9F\u884C\u3055\u308C\u307E\u305B\u3093\u3002", "\u7121\u52B9\u306AMDS\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u306B\u3088\u308A\u3001\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002{0}\u3067\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u3092\u4FEE\u6B63\u3057\u3001\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002 ", "\u7121\u52B9\u306A\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u30FB\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u306B\u3088\u308A\u3001\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002{0}\u3067\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u3092\u4FEE\u6B63\u3057\u3001\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002 ", "\u5916\u90E8\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3XSD\u304CMDS <type-config>\u3067\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002{0}\u3067\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u3092\u4FEE\u6B63\u3057\u3001\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002", "\u30B5\u30A4\u30C8\u30EC\u30D9\u30EB\u306E\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30AF\u30E9\u30B9\u304CMDS <cust-config>\u3067\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002{0}\u3067\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u3092\u4FEE\u6B63\u3057\u3001\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002", "MDSInstance\u306E\u4F5C\u6210\u3092\u8A66\u884C\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002", "<adf-config>\u304Cadf-config.xml\u306B\u3042\u308A\u307E\u305B\u3093", "MDS\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u306B<type-config>\u304C\u3042\u308A\u307E\u305B\u3093\u3002{0}\u3067\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u3092\u4FEE\u6B63\u3057\u3001\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002", "MDS\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u306B<persistence-config>\u304C\u3042\u308A\u307E\u305B\u3093\u3002{0}\u3067\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u3092\u4FEE\u6B63\u3057\u3001\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002", "MDS\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u306B<cust-config>\u304C\u3042\u308A\u307E\u305B\u3093\u3002{0}\u3067\u30B3\u30F3\u30D5\u30A3\u30AE\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3\u3092\u4FEE\u6B63\u3057\u3001\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002", "\u8CC7\u683C\u8A3C\u660E\u30B9\u30C8\u30A2credential-store.xml\u306B\u30EB\u30FC\u30C8jazn-data\u8981\u7D20\u304C\u3042\u308A\u307E\u305B\u3093\u3002 ", "\u8CC7\u683C\u8A3C\u660E\u30B9\u30C8\u30A2\u306E\u66F8\u8FBC\u307F\u3092\u8A66\u884C\u4E2D\u306B\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F: {0}", "\u8CC7\u683C\u8A3C\u660E\u30B9\u30C8\u30A2\u306E\u5834\u6240\u306E\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u30FB\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8\u3078\u306E\u8A2D\u5B9A\u4E2D\u306B\u5185\u90E8\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002", "\u30ED\u30B1\u30FC\u30EB\u306Eportlet-config\u306E\u89E3\u6790\u4E2D\u306B\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F: {0}" };
  }
}
