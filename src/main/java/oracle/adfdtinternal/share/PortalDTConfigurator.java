package oracle.adfdtinternal.share;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.adf.share.ADFContext;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.share.exception.PortalDTConfigException;
import oracle.adfdtinternal.share.exception.PortalDTConfigRuntimeException;
import oracle.adfdtinternal.share.resource.ShareRes;
import oracle.bali.share.util.ClassLoaderUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.javatools.net.EncoderUtils;
import oracle.mds.config.CustClassListMapping;
import oracle.mds.config.CustConfig;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.PConfig;
import oracle.mds.config.TypeConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.cust.CustClassList;
import oracle.mds.persistence.MetadataStore;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class PortalDTConfigurator
{
   /**
   * The adf config file name.
   */
   public static final String ADF_CONFIG_FILE_NAME = "adf-config.xml";
   /**
   * Defines the mds dir path relative to workspace.
   */   
   public static final String MDS_DIR_NAME = "mds";
   /**
   * mds extapp file uri's
   */
   public static final String TCONFIG_XSD_EXTAPP = "oracle/adfinternal/extapp/xml/ExternalApp.xsd";
   /**
   * adf config url string
   */
   public static final String ADF_CONFIG_URL= ".adf/META-INF/adf-config.xml";
   
   /**
   * Intermediate directory for storing object managed by ADF and are not part of Application sources.
   * This could be potentially used for storing all data which is used only at runtime.
   */   
   public static final String ADF_DIR_NAME = ".adf";

   /**
    * namespace URI used to locate the adf config file's root element
    */
   private static final String ADF_CONFIG_NAMESPACE = 
                                           "http://xmlns.oracle.com/adf/config";

   /**
    * namespace URI used to locate the adf mds config section
    */
   private static final String ADF_MDS_CONFIG_NAMESPACE = 
                                           "http://xmlns.oracle.com/adf/mds/config";   
                                           
   /**
    * namespace URI used to locate the mds config section
    */
   private static final String MDS_CONFIG_NAMESPACE = 
                                           "http://xmlns.oracle.com/mds/config_10_1_3_001";

   /**
    * namespace URI used to locate the adf portlet config section
    */
   private static final String PTL_CONFIG_NAMESPACE = 
                                           "http://xmlns.oracle.com/adf/portlet/config";
   /**
    * namespace used for locating jndi config
   */
   private static final String JNDI_CONFIG_NAMESPACE = 
   "http://xmlns.oracle.com/adf/jndi/config";
   /**
    * namespace used for locating sec config
   */
   private static final String SEC_CONFIG_NAMESPACE = 
   "http://xmlns.oracle.com/adf/security/config";   
   
   /** Custom Class name for customization layer */  
   private static final String SITE_CUST_CLASS = 
                                           "oracle.adfinternal.share.config.SiteCC";
   
   /** Credential store class */
   private static final String CREDENTIAL_STORE_CLASS = "oracle.adf.share.security.providers.jazn.JAZNCredentialStore";
   private static final String CREDENTIAL_STORE_DEFAULT_USER = "anonymous"; 
   
   /**MAIN directory. When Credential Store file get created , META-INF directory will also get generated. 
    *  Used for keeping track of MAIN directory created for Credential Store file.
   */
   private static final String META_INF = ".adf/META-INF";
   
   /**Files stored in Main folder. */
   private static final String CREDENTIAL_STORE_LOCATION = "./credential-store.xml";
   
   /** Credential Store file url. */
   private static final String CREDENTIAL_STORE_URL = ".adf/META-INF/credential-store.xml";
   
   private static final String JAZN_REALM = "jazn.com";
   
   private static final String JAZN_DATA_XSD = "http://xmlns.oracle.com/oracleas/schema/jazn-data-10_0.xsd";
   
   private static final String JAZN_DATA_NAME_SPACE_LOCATION = "xsi:noNamespaceSchemaLocation";
   
   private static final String JAZN_XSI_PREFIX = "xmlns:xsi";
   
   private static final String JAZN_XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";
   
   /**
    * mds config root tag. ContainsAll MDS specific Configurations . Must be used with MDS_NS_TAG prefix
    */
   private static final String MDS_ROOT_TAG = "mdsC:adf-mds-config";
   /**
    * PTL config tag. Must be used with PTL_NS_TAG prefix
    */
   private static final String PTL_ROOT_TAG = "portlet:adf-portlet-config";
   
   /* Security config tag*/
   private static final String SEC_ROOT_TAG = "adf-config-child";
   
   /**
    * mds-config tag used for MDS WS stack wizard
    */
   private static final String MDS_CONFIG_TAG = "mds-config";   

   /**
    * portlet-config tag used for portlet WS stack wizard
    */
   private static final String PTL_CONFIG_TAG = "adf-portlet-config";
   
   /**
    * MDS schema for jdev
    */
   private static final String MDS_CONFIG_XSD = "oracle/mds/xsd/mdsConfig.xsd";
   
   /**
    * PTL schema for jdev
    */   
   private static final String PTL_CONFIG_XSD = "META-INF/adf-portlet.xsd";
   /** logging identifier */
   private static     String CLASS_NAME = PortalDTConfigurator.class.getName();
   /**
    * Instance of java.util.logging.Logger class for debugging, logging, trace
    * messages.
    */
   private static ADFLogger sLogger = 
                             ADFLogger.createADFLogger("oracle.adfdtinternal.config");
   
   // Caches to hold for configured workspaces
   //
   private static HashMap sConfiguratorCache = new HashMap(10);
   
   //Store private link to the IDE context for common use
   //
   private Context mIdeContext = null;
   
   //ADF config file url name
   private URL mAdfConfigUrl = null;
   
   // Hold per PDT instance of MDSInstance
   private MDSInstance mMDSInstance = null;
   
   private static URL sCredentialStoreUrl = null;
   
   private boolean mCanDeleteCredentialStoreFile = false; 
   
   private boolean mCanDeleteADFDirectory = false;
   
   private boolean mCanDeleteMETAINFDirectory = false;
   
   public static final String WS_PROP_NAME = "oracle.webcenter.jws";


   public static final int WS_WITH_PTL = 0x00000001;
   public static final int WS_WITH_EXTAPP = 0x00000002;
   
   private int mWorkspaceType = 0;
   
   private static final String ENTERING = "Entering..";
   private static final String EXITING = "Exiting..";
   
//==============================================================================
// Public Methods
//==============================================================================    
   /**
    * static factory method that creates one PDTC instance per workspace. 
    * Static life of JVM now
    */
   public final static synchronized PortalDTConfigurator 
      getOrCreatePortalDTConfigurator(Context ideContext) 
      throws PortalDTConfigException
   {
      String METHOD_NAME = "getOrCreatePortalDTConfigurator";
      // We must have a valid context now
      //
      if (ideContext == null)
      {
         PortalDTConfigException de = new PortalDTConfigException(ShareRes.ERR_NULL_IDE_CONTEXT);
         sLogger.throwing(CLASS_NAME, METHOD_NAME, de);
         throw de;
      }

      // Check if the a instance is already created, for this workspace
      //
      Workspace wspace = ideContext.getWorkspace();
      String    wsUrl  = wspace.getURL().toString();
      
      PortalDTConfigurator configurator = 
         (PortalDTConfigurator) sConfiguratorCache.get(wsUrl);
      
      // A configurator returned from the cache keeps the Context it was first created with; the
      // ideContext passed in here is not stored.
      if (configurator == null)
      {
         // this a new workspace
         //
         configurator = new PortalDTConfigurator(ideContext);
         sConfiguratorCache.put(wsUrl, configurator);
         
         if(sLogger.isLoggable(Level.FINEST))
         {
            sLogger.logp(Level.FINEST, CLASS_NAME, 
                      METHOD_NAME, ShareRes.format(ShareRes.DTCONFIG_CREATED, wsUrl));
         }
      }
      else
      {
         if(sLogger.isLoggable(Level.FINEST))
         {
            sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, 
                         ShareRes.format(ShareRes.DTCONFIG_GET_EXISTING, wsUrl));
         }
      }

      return configurator;
   }

   /**
    * first time creation and subsequent gets
    */
   public final synchronized String  getOrCreateADFConfig() 
   throws PortalDTConfigException, Exception
   {
      createADFConfigFile();
      return mAdfConfigUrl.toString();
   }
   
   public boolean adfConfigExists() throws Exception
   {
      StringBuffer sb = new StringBuffer(200);
      sb.append(URLFileSystem.getParent(getCurrentWorkspace().getURL()).toString()).append('/').append(ADF_CONFIG_URL); 
      return (URLFileSystem.exists(new URL(sb.toString())));
   
   }

   /*
    * get the  IDE workspace object handle
    */
   public Workspace getCurrentWorkspace() 
   {
      String METHOD_NAME = "getCurrentWorkspace";
      
      if (mIdeContext == null)
      {
         // we should never hit this,
         // since we won't be called if there is no Current context
         //
         PortalDTConfigRuntimeException re = new PortalDTConfigRuntimeException(ShareRes.getString(ShareRes.ERR_GET_WS_IDECTX_NULL));
         sLogger.throwing(CLASS_NAME, METHOD_NAME, re);
         throw re;
      }
      return mIdeContext.getWorkspace();
   }

   /**
    * first time creation and subsequent gets
    */
   public MDSInstance getOrCreateMDSInstance() 
   throws PortalDTConfigException, Exception    
   {
      String METHOD_NAME = "getOrCreateMDSInstance";
      // Return the handy one, already created
      //
      if (mMDSInstance != null)
      {         
         return mMDSInstance;
      }
      
      // MDS Instance hasn't been created yet, lets do it
      //
      
      // Make sure we have atleast one MDS
      //
      createADFConfigFile();
      
      MDSConfig mdsConfig = null;
      
      try
      {
         mdsConfig = checkAndFetchMDSConfig();
      }
      catch (PortalDTConfigException ce)
      {
         PortalDTConfigException pce = new PortalDTConfigException(ce, ShareRes.ERR_CREATE_MDS_INSTANCE, null);
         // show result
         sLogger.throwing(CLASS_NAME, METHOD_NAME, pce);
         throw pce;
      }
      try
      {
         mMDSInstance = 
               MDSInstance.getOrCreateInstance(getCurrentWorkspace().getURL().toString(), mdsConfig);
      }
      catch (Exception e)
      {
         PortalDTConfigException pce = new PortalDTConfigException(e, ShareRes.ERR_CREATE_MDS_INSTANCE, null);
         // show result
         sLogger.throwing(CLASS_NAME, METHOD_NAME, pce);
         throw pce;
      }
      

      return mMDSInstance;

   }

   public void checkMDSConfig() 
   throws PortalDTConfigException    
   {
      // Validates the mds configuration of adf-config.xml
      //
      checkAndFetchMDSConfig();
   }
   
   public void checkAndCreateCredentialStore() throws PortalDTConfigException, Exception    
   {
       Workspace wsp = getCurrentWorkspace();
       
       String METHOD_NAME = "checkAndCreateCredentialStore";  
       XmlModel model  = null;
       XMLSourceNode node = null;
       Document doc = null; // DOM Document of the credential store file
       Element parent = null; // static root element of doc
       
       boolean updated                  = false;
       
       sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, ENTERING);
       
       checkAndCreateDirectories();
       
       
       URL url = URLFileSystem.getParent(wsp.getURL());
       sCredentialStoreUrl = URLFactory.newURL(url, CREDENTIAL_STORE_URL);
       // The cached node is dropped so that the file is read fresh from disk; it may have been
       // created, renamed or deleted since it was last cached.
       NodeFactory.uncache(sCredentialStoreUrl);
       node = (XMLSourceNode) NodeFactory.findOrCreate(sCredentialStoreUrl);
       // If node is null, model stays null and the lock call below throws NullPointerException.
       model = node != null ? node.getModel(null) : null;
       
       
       try 
       {
          model.getDomModel().acquireReadLock(); 
          
          doc = model.getDocument();
          parent = doc.getDocumentElement();
       } finally {
           model.getDomModel().releaseReadLock();
       }
       
       if(parent != null)
       {
          String parentNodeName = parent.getNodeName();
          // An existing file at this path whose root is not jazn-data is rejected rather than
          // overwritten.
          if(!parentNodeName.equalsIgnoreCase("jazn-data"))
          {
             //some scenario -
             //Step 1 - Enable a portlet in project , x.So credential store file will get created
             // Step 2 - Give any other name to Credential store file (in same project)
             // Step 3 - Try to enable Portlet from JAR file (Other Project)
             PortalDTConfigException dce = new PortalDTConfigException(ShareRes.ERR_JAZN_ROOT_NOT_FOUND_EXC);
             // show result
             sLogger.throwing(CLASS_NAME, METHOD_NAME, dce);
             throw dce;
          }          
       }
       else
       {
          
          // addJaznElement writes the file directly to disk rather than through the model, so the
          // node loaded before the file existed is dropped and read again before it is saved.
          addJaznElement(wsp);
          NodeFactory.uncache(sCredentialStoreUrl);
          node = (XMLSourceNode) NodeFactory.findOrCreate(sCredentialStoreUrl);
          
          //Marking that Credentialstore file has newly created.
          //So this file can be deleted in case there is some problem in
          //Portlet Add flow. (deleteCredentialStore call which calls this function )
          mCanDeleteCredentialStoreFile = true;
          
          updated = true;
   
       }
          
       // node.save() only runs when a new file was written.
       if (updated && node != null) 
       {
          node.save();       
          
          if (sLogger.isLoggable(Level.FINE))
          {
             sLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, 
                   ShareRes.getString(ShareRes.SAVE_CREDENTIAL_STORE_CONFIG));
          }
       }
       sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, EXITING);

   }
   
   
   public final void setCredentialStoreLocationToEnv() throws Exception
   {
       String METHOD_NAME = "setCredentialStoreLocationToEnv";
       
       Workspace wsp = getCurrentWorkspace();
       boolean credentialStoreExists = false;
       String credentialStoreLocationValue=null;
       
       try
       {
           boolean adfConfigExists = adfConfigExists();
           
           // When adf-config.xml already exists, the store location is set by the readAndUpdate
           // path inside getOrCreateADFConfig, and this method returns early.
           if (adfConfigExists)
           {
               getOrCreateADFConfig();
               return;
           }
           
           checkAndCreateCredentialStore();
       
           StringBuffer sb = new StringBuffer();
           sb.append(URLFileSystem.getParent(wsp.getURL()).toString()).append(CREDENTIAL_STORE_URL); 
           credentialStoreExists = URLFileSystem.exists(new URL(sb.toString()));
           
           credentialStoreLocationValue = new StringBuffer().append(wsp.getBaseDirectory()).append(File.separator).append(CREDENTIAL_STORE_URL).toString();
           // Only the "%20" escape is turned back into a space; other escapes stay as they are.
           credentialStoreLocationValue = credentialStoreLocationValue.replaceAll("%20", " ");
           
           if(credentialStoreExists)
           {
               Hashtable env = ADFContext.getCurrent().getSecurityContext().getEnvironment();
               env.put("oracle.adf.security.credentialstore.location", credentialStoreLocationValue);
            
           }
       
       }
       catch (Exception re)
       {
           if(sLogger.isInfo())
           {
               sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, ShareRes.format(ShareRes.ERR_CREDENTIAL_STORE_TO_ENV,re.toString()));
           }
           
           sLogger.throwing(CLASS_NAME, METHOD_NAME, re);
           throw re;
       }
       finally
       {
           sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, EXITING);
       }
      
   }
   
   /**
    * Deletes only what this class marked as newly created: first the file, then META-INF, then
    * .adf. The flags are kept per workspace configurator.
    */
   public final synchronized void deleteCredentialStore() throws Exception
   {
       String METHOD_NAME = "deleteCredentialStore";
       
       Workspace wsp = getCurrentWorkspace();
       
       boolean deleteStatus = false;
       
       try
       {
           if(mCanDeleteCredentialStoreFile)
           {
               StringBuffer sb = new StringBuffer();
               sb.append(URLFileSystem.getParent(wsp.getURL()).toString()).append(CREDENTIAL_STORE_URL);
               deleteStatus = URLFileSystem.delete(new URL(sb.toString()));
               
               if(mCanDeleteMETAINFDirectory)
               {
                   sb = new StringBuffer();
                   sb.append(URLFileSystem.getParent(wsp.getURL()).toString()).append(META_INF);
                   deleteStatus = URLFileSystem.delete(new URL(sb.toString()));
               }
               
               if(mCanDeleteADFDirectory)
               {
                   sb = new StringBuffer();
                   sb.append(URLFileSystem.getParent(wsp.getURL()).toString()).append(ADF_DIR_NAME);
                   deleteStatus = URLFileSystem.delete(new URL(sb.toString()));
               }
           }
           
           // The flags are cleared whether or not any delete succeeded, so a second call does
           // nothing.
           mCanDeleteCredentialStoreFile = false;
           mCanDeleteADFDirectory = false;
           mCanDeleteMETAINFDirectory = false;
       }
       catch (Exception re)
       {
          sLogger.throwing(CLASS_NAME, METHOD_NAME, re);
          throw re;
       }
      
   }

   //==============================================================================
   // Constructor
   //==============================================================================
   /**
    * Initialize a PortalDTConfigurator instance.
    */
   private PortalDTConfigurator(Context ideContext) 
      throws PortalDTConfigException
   {
      mIdeContext = ideContext;
   }
   
//==============================================================================
// Private Methods
//==============================================================================   
   
   /**
     * Check if we need to create and inject a mds tag in adf-config.xml -
     * META-INF. Conversely if we got one - pick this up to be used later.
     * Only one can exist, since these are served from a single repository
    */
   private URL createADFConfigFile() throws  Exception
   {
      String METHOD_NAME = "getOrCreateADFConfigFile";  
      
      // The URL is worked out once and reused, but readAndUpdate runs on every call, so
      // adf-config.xml is checked and repaired each time.
      if(mAdfConfigUrl == null) 
      {
         mAdfConfigUrl = getAdfConfigURL();
     
         
         sLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, ShareRes.getString(ShareRes.CREATE_ADF_CONFIG));
      }
      
      readAndUpdate();
      
      return mAdfConfigUrl;
   }
   
   /**
    * Makes sure adf-config.xml has an XML declaration, a root element, the needed namespaces, and
    * mds, portlet and security sections, adding whatever is missing. It then saves the file if
    * anything changed, creates the mds directory, and sets up the credential store.
    */
   private void readAndUpdate()
   throws PortalDTConfigException, Exception      
   {
      String METHOD_NAME = "readAndUpdate";  
      XmlModel model  = null;
      XMLSourceNode node = null;
      Workspace wsp    = null;
      Document doc = null; // DOM Document of META-INF/adf-config.xml
      Element parent = null; // static root element of doc
      Object decl = null;

      boolean updated                  = false;

      sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, ENTERING);
      
      wsp = getCurrentWorkspace();
      node = (XMLSourceNode) NodeFactory.findOrCreate(mAdfConfigUrl);
      
      if (node == null)
      {
         // If we can't get a model, something is wrong !
         //
         sLogger.logp(Level.FINE, CLASS_NAME, 
                  METHOD_NAME, ShareRes.getString(ShareRes.XML_NODE_NULL));
         return;
      }
      
      // update the context node to the file being processed now
      //
      mIdeContext.setNode(node);
      
      model = XMLSourceNode.getXmlContext(mIdeContext).getModel();
         
      try 
      {         
         model.getDomModel().acquireReadLock(); 
         
         decl = model.getDomModel().getXmlDeclarationInfo();
         doc = model.getDocument();
         parent = doc.getDocumentElement();
      } finally {
         model.getDomModel().releaseReadLock();
      }
      
      //
      // check if declaration is present, if not create one
      //
      if (decl == null) 
      {
        	 model.getDomModel().setXmlDeclarationInfo(
               new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0, 
                     IdeUtil.getIdeIanaEncoding(), null));
        	 updated                 = true;
         }
      // If root does NOT exist - lets make one
      // We assume all sub elements of interest are missing as well ( mds,sec, portlet)
      //
      if(parent != null) 
      {
         //
    	   // We have a root, but one or more namespaces could be missing
    	   //
    	   boolean       addPtlNamespace = false;
    	   // Looks for any xmlns-prefixed attribute whose value is the namespace URI, so the check
    	   // succeeds whatever prefix is bound to it.
    	   boolean       addMdsNamespace = ((lookupAttribute("xmlns",ADF_MDS_CONFIG_NAMESPACE,parent)) == null);
    	   
         addPtlNamespace = ((lookupAttribute("xmlns",PTL_CONFIG_NAMESPACE,parent)) == null);
           
         // Add *both* missing namespace elements in *one* go
         // Also add the schema location for xsi as well
         //
         if(addMdsNamespace || addPtlNamespace)
         {
             //
             // add if needed
             //            
             addNSToRootElement(model, addMdsNamespace,addPtlNamespace);
        		 updated = true;
         }
         
        
    	  // Lets scan if MDS is missing for root element
    	  //
    	  ArrayList nodes = getChildrenByTagName(parent, MDS_ROOT_TAG);
    	  
    	  if (nodes == null || nodes.size() == 0)
         {
            //
            // add mds config tag as a child tag of the root element if needed,
            //
            addMdsConfig(model, wsp);
            updated = true;
         }
    	   
         nodes = getChildrenByTagName(parent, PTL_ROOT_TAG);
         if (nodes == null || nodes.size() == 0)
         {
            //
            // add portlet config tag as a child tag of the root element if needed,
            //
            addPortletConfig(model);
            updated = true;
         }
         
         nodes = getChildrenByTagName(parent, SEC_ROOT_TAG);
         if (nodes == null || nodes.size() == 0)
         {
             //
             // add credential store config tag as a child tag of the root element if needed,
             //
             addSecConfig(model);
             updated = true;
         }
         
         else
         {
             // adf-config-child already exists, so only its CredentialStoreContext and
             // JaasSecurityContext children are topped up. updated is set true even when nothing
             // was added, so the file is saved on every call that takes this branch.
             addCredentialStoreConfig(model);
             updated = true;
         } 
      }
      else 
      {
         // No root
         //
         //
         // add adf-config tag  as a root element,
         //
         parent = addRootElement(model);
         //
         // add mds config tag as a child tag of the root element,
         //
         addMdsConfig( model, wsp);
         //
         // add portlet config tag as a child tag of the root element,
         //
         addPortletConfig(model);
         
         addSecConfig(model);
         updated = true;
         
         
      }
      
     
      if (updated&& node != null) 
      {
         node.save();
         
     
         if (sLogger.isFine())
         {
            sLogger.logp(Level.FINE, CLASS_NAME, 
                      METHOD_NAME, ShareRes.getString(ShareRes.SAVE_ADF_CONFIG));
            
         }
      }
      // Create MDS directory,but only if this isn't pre existing 
      //
      String mdsDirPath = getMdsDirPath(wsp);
      
      // mkdirs returns false when the directory already exists, so the exists check below keeps an
      // existing directory from counting as a failure.
      boolean mdsDirCreated = new File(mdsDirPath).mkdirs();
      
      if(!mdsDirCreated && !new File(mdsDirPath).exists())
      {
            IOException iexc = new IOException (ShareRes.getString(ShareRes.ERR_CREATING_MDS_DIR));
         sLogger.throwing(CLASS_NAME, METHOD_NAME, iexc);
         throw iexc;

      }
      
      // Runs after adf-config.xml is saved and the mds directory exists. The location published
      // next is read from the in-memory model, not from the file.
      checkAndCreateCredentialStore();
      setCredentialStoreLocationToEnv(model);
      sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, EXITING);
      
     
   }
   
   private void addNSToRootElement
   (
         XmlModel  model, 
         boolean   addMdsNS,
         boolean   addPtlNs   
   ) 
   throws Exception
   {
      String METHOD_NAME = "addNSToRootElement()";
      Document doc  = null;
      Element parent = null;
      
      sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, ENTERING);
      
      model.startTransaction("add_adf_config_ns");
      try 
      { 
         //
         // get hold of root node
         //
         doc = model.getDocument();
         parent = doc.getDocumentElement();
       
         if(lookupAttribute( "xmlns", XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, parent) == null)
         {
         }
         // xsi is bound even when it is already present; the empty if above has no effect.
         DomUtils.addXmlns(parent, "xsi", XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
         String currentSchemaLocation = getAttributeValue("xsi", "schemaLocation", parent);
         String newSchemaLocation = getSchemaLocation();

         // Any existing xsi:schemaLocation pairs are kept after the new ones. The new value is not
         // checked for null, so a null from getSchemaLocation becomes the text "null" followed by
         // the old pairs.
         if (currentSchemaLocation != null)
         {
             parent.removeAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "xsi:schemaLocation");
             newSchemaLocation = newSchemaLocation + " " + currentSchemaLocation;
         }
         
         //
         // define schemaLocation attribute with xsi: prefix
         //
          parent.setAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
                               "xsi:schemaLocation", 
                               newSchemaLocation);
          
         // add mds config namespace as appropriate
         if(addMdsNS)
         {
             //
             // define the mds namespace and assign prefix
             //
            DomUtils.addXmlns(parent, "mdsC", ADF_MDS_CONFIG_NAMESPACE);
         }
         
         // add portlet config namespace as appropriate
         if(addPtlNs)
         {
             //
             // define the portlet namespace and assign prefix
             //
            DomUtils.addXmlns(parent, "portlet", PTL_CONFIG_NAMESPACE);
         }         
 
         model.commitTransaction();
      }
      catch(XmlCommitException xce)
      {
         if(sLogger.isInfo())
         {
             sLogger.logp(Level.INFO, CLASS_NAME,METHOD_NAME, 
                      ShareRes.format(ShareRes.ERR_WRITING_ADF_CONFIG_EXC, xce.toString()));             
         }  
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, xce);
         throw xce;
      }
      catch (Error error)
      {
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, error);
         throw error;
      }
      catch (RuntimeException re)
      {
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, re);
         throw re;
      }
      finally
      {
         if(sLogger.isLoggable(Level.FINEST))
         {
            sLogger.exiting(CLASS_NAME, METHOD_NAME);
         }
      }   
   }

   /**
    * add the default new namespace element
    */
   private Element  addRootElement
   (
      XmlModel  model
   ) 
   throws Exception
   {
      String METHOD_NAME = "addRootElement()";
      Document    doc         = null;
      Element     parent      = null;

      
      sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, ENTERING);
      
      model.startTransaction("add_adf_config");
      try 
      { 
         //
         // get hold of root node
         //
         doc = model.getDocument();
         parent = doc.getDocumentElement();

         //
         // add adf-config tag  as a root element
         //
         parent = doc.createElementNS(ADF_CONFIG_NAMESPACE, 
                  "adf-config");
         
         //
         // define namespace with xmlns: prefix
         //
         DomUtils.addXmlns(parent, "xsi", XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
         
         String schemaLocation = getSchemaLocation();
         
         if (schemaLocation != null)
         {
            //
            // define schemaLocation attribute with xsi: prefix
            //
            parent.setAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
               "xsi:schemaLocation", schemaLocation);
         }
         parent.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, 
                                "xmlns",
                                ADF_CONFIG_NAMESPACE); 

         DomUtils.addXmlns(parent, "mdsC", ADF_MDS_CONFIG_NAMESPACE); 
         DomUtils.addXmlns(parent, "jndiC", JNDI_CONFIG_NAMESPACE);
         DomUtils.addXmlns(parent, "portlet", PTL_CONFIG_NAMESPACE);

        
         doc.appendChild(parent);
                     
         model.commitTransaction();
         return parent;
      }
      catch (XmlCommitException xce)
      {
         //
         // for some reason - we couldn't  create the namespace, only highlight the error
         //
         if(sLogger.isFiner())
         {
            sLogger.logp(Level.FINER,CLASS_NAME, METHOD_NAME, 
                  ShareRes.format(ShareRes.ERR_WRITING_ADF_CONFIG_EXC, xce.toString()));
         }  
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, xce);
         throw xce;
      }
      catch (Error error)
      {
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, error);
         throw error;
      }
      catch (RuntimeException re)
      {
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, re);
         throw re;
      }
      finally
      {
         if(sLogger.isLoggable(Level.FINEST))
         {
            sLogger.exiting(CLASS_NAME, METHOD_NAME);
         }
      }   
   }

   /**
    * add the default static mds element
    */
   private void addMdsConfig
   (
         XmlModel model,
         Workspace wsp
   ) 
   throws Exception
   {
      String METHOD_NAME = "addMdsConfig";
      
      Element root              = null;
      Document doc              = null;
      
      Element xmlChildElem      = null; // empty new node to stuff before commiting
      Element xmlChildElem1     = null; // first child of above
      Element xmlChildElem2     = null; // first child of above
      
      Element mdsConfigRoot     = null;
      Element mdsConfigElement  = null;
      
      Element persistenceConfig = null;
      Element metaDataStores    = null;
      Element metaDataStore     = null;
      Element customizationClass = null;
      
      Element custConfig = null;
      
      final char PATH_SEPARATOR = ';';

      //
      // add Extapp and FileMetadataStore to mds config tag as a child tag of the root element #0:
      //

      model.startTransaction("add_mds_config");
      try 
      {
         //
         // get hold of adf-config  root node
         //
         doc = model.getDocument();
         root = doc.getDocumentElement();

         //
         // add mds element
         //
         mdsConfigRoot = doc.createElementNS(ADF_MDS_CONFIG_NAMESPACE, 
                  MDS_ROOT_TAG);
         mdsConfigRoot.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, 
                 	   "xmlns",
                 	   ADF_MDS_CONFIG_NAMESPACE);
         
         root.appendChild(mdsConfigRoot);
         
         //
         // add mds-config element
         //
         mdsConfigElement = doc.createElementNS(MDS_CONFIG_NAMESPACE, 
                  MDS_CONFIG_TAG);
         mdsConfigElement.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, 
               "xmlns",
               MDS_CONFIG_NAMESPACE);

         mdsConfigRoot.appendChild(mdsConfigElement);
         

         //
         // add type-config
         //
         xmlChildElem   = doc.createElementNS(MDS_CONFIG_NAMESPACE, 
               "type-config");
         //
         // add type-definitions and classpath elements
         //
         xmlChildElem1  = doc.createElementNS(MDS_CONFIG_NAMESPACE, 
               "type-definitions");

         xmlChildElem2   = doc.createElementNS(MDS_CONFIG_NAMESPACE, 
                           "classpath");
         
         mdsConfigElement.appendChild(xmlChildElem);
         xmlChildElem.appendChild(xmlChildElem1);
         xmlChildElem1.appendChild(xmlChildElem2);         
         xmlChildElem2.appendChild(doc.createTextNode(TCONFIG_XSD_EXTAPP)) ;  
         //
         // add persistent-config element
         //
         persistenceConfig = doc.createElementNS(MDS_CONFIG_NAMESPACE, 
               "persistence-config");
         //
         // add metadata-stores elment
         //         
         metaDataStores = doc.createElementNS(MDS_CONFIG_NAMESPACE, 
               "metadata-stores");
         //
         // add metaDataStores elment
         //
         metaDataStore = doc.createElementNS(MDS_CONFIG_NAMESPACE, 
               "metadata-store");
         metaDataStore.setAttributeNS(MDS_CONFIG_NAMESPACE, "name", "mdsRepos");          
         metaDataStore.setAttributeNS(MDS_CONFIG_NAMESPACE, "class-name", "oracle.mds.persistence.stores.file.FileMetadataStore");
            //
         // add property tags
         //
         Element xmlProperty= doc.createElementNS(MDS_CONFIG_NAMESPACE,"property");
         
         xmlProperty.setAttributeNS(MDS_CONFIG_NAMESPACE, "name","metadata-path");
         
         // metadata paths relative to the adf-config.xml directory
         StringBuffer MDSPathBuffer = new StringBuffer(200); 
         
         // metadata-path holds two entries separated by ';': the mds directory and then the
         // workspace base directory, both written relative to the directory holding
         // adf-config.xml. For example, with adf-config.xml in /ws/.adf/META-INF, /ws/mds would
         // appear as about ../../mds.
         MDSPathBuffer.append(URLFileSystem.toRelativeSpec(getDirURL(getMdsDirPath(wsp)), getDirURL(getBaseRelativeDirectory(mAdfConfigUrl).toString())));
         MDSPathBuffer.append(PATH_SEPARATOR);
         MDSPathBuffer.append(URLFileSystem.toRelativeSpec(getDirURL(wsp.getBaseDirectory()), getDirURL(getBaseRelativeDirectory(mAdfConfigUrl).toString())));
             
         xmlProperty.setAttributeNS(MDS_CONFIG_NAMESPACE, "value",
                 MDSPathBuffer.toString());     
         metaDataStore.appendChild(xmlProperty);

         persistenceConfig.appendChild(metaDataStores);
         metaDataStores.appendChild(metaDataStore);

         // commit nodes to the DOM tree
         //
         mdsConfigElement.appendChild(persistenceConfig);
         
         
         /*
          * 
          * <cust-config>
      <match>
        <customization-class name="oracle.adfinternal.share.config.SiteCC"/>
      </match>
    </cust-config>
          */
         
         custConfig =  doc.createElementNS(MDS_CONFIG_NAMESPACE, 
         "cust-config"); 
      
         Element custConfigMatch = doc.createElementNS(MDS_CONFIG_NAMESPACE, 
         "match");
         
         customizationClass = doc.createElementNS(MDS_CONFIG_NAMESPACE, 
         "customization-class");
         
         customizationClass.setAttributeNS(MDS_CONFIG_NAMESPACE,
               "name",
               SITE_CUST_CLASS);  
         
         mdsConfigElement.appendChild(custConfig);
         custConfig.appendChild(custConfigMatch);
         custConfigMatch.appendChild(customizationClass);  

         // Finally commit the changes to the model
         //
         model.commitTransaction();
      }
      catch (XmlCommitException xce)
      {
         // for some reason - we couldn't create the namespace,
         // only highlight the error
         //
         if(sLogger.isFiner())
         {
            sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, 
                  ShareRes.format(ShareRes.ERR_WRITING_ADF_CONFIG_EXC, xce.toString()));
         }  
         
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, xce);
         throw xce;
      }
      catch (Error error)
      {
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, error);
         throw error;
      }
      catch (RuntimeException re)
      {
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, re);
         throw re;
      }
      
      if(sLogger.isFine())
      {
         sLogger.logp(Level.FINE, CLASS_NAME, 
                  METHOD_NAME, ShareRes.getString(ShareRes.ADDED_MDS_CONFIG));
      }
    
   }
   
   /**
    * add the default static portlet element
    */
   private void addPortletConfig
   (
         XmlModel model
   ) 
   throws Exception
   {
      String METHOD_NAME = "addPortletConfig";
      
      Element root              = null;
      Document doc              = null;
      
      Element             xmlChildElem     = null; // new node to stuff before commiting
      Element             xmlChildElem2    = null; // another 
      Element             xmlChildElem3    = null; // another 
      Element             xmlChildValElem  = null; // another 
      Element             xmlChildSubElem  = null; // one more element
      //
      // add portlet config tag as a child tag of the root element:
      //

      model.startTransaction("add_portlet_config");
      try 
      {
         // get hold of root node
         //
         doc = model.getDocument();
         root = doc.getDocumentElement();

         //
         // add portlet config elements
         //
         xmlChildElem = doc.createElementNS(PTL_CONFIG_NAMESPACE,
                  PTL_ROOT_TAG);
         

         xmlChildElem.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, 
               "xmlns",
               PTL_CONFIG_NAMESPACE);
         
         root.appendChild(xmlChildElem);
         
         StringBuffer sb = new StringBuffer(100);
         
         sb.append(" If your application supports multiple locales, uncomment <supportedLocales> ")
           .append("\n section and update it with the applicable locales. ");
         Comment comment = doc.createComment(sb.toString());
         xmlChildElem.appendChild(comment);
         
         sb.setLength(0);
         sb.append("\n    <supportedLocales>")
           .append("\n      <value>en</value>")
           .append("\n      <value>fr</value>")
           .append("\n    </supportedLocales>")
           .append("\n    ");
         comment = doc.createComment(sb.toString());         
         xmlChildElem.appendChild(comment);
         
         
         //
         // add portletTechnologies  and its child
         //
         xmlChildElem2 = doc.createElementNS(PTL_CONFIG_NAMESPACE,
                  "portletTechnologies");
         
         xmlChildValElem = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "value");
         xmlChildValElem.appendChild(doc.createTextNode("oracle.portlet.client.containerimpl.web.WebPortletTechnologyConfig"));
         xmlChildElem2.appendChild(xmlChildValElem);
         
         xmlChildValElem = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "value");
         xmlChildValElem.appendChild(doc.createTextNode("oracle.portlet.client.containerimpl.wsrp.WSRPPortletTechnologyConfig"));
         xmlChildElem2.appendChild(xmlChildValElem);
         
         xmlChildElem.appendChild(xmlChildElem2);
         
         //
         // add cacheSettings and its children
         //
         xmlChildElem2 = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "cacheSettings");         
         
         //
         // add maxSize and its value
         //
         xmlChildSubElem = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "maxSize");
         xmlChildSubElem.appendChild(doc.createTextNode("10000000"));
         xmlChildElem2.appendChild(xmlChildSubElem);
     
         
         //
         // add subscriber,systemLevel, userLevel
         //
         xmlChildSubElem = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "subscriber");
         xmlChildSubElem.setAttributeNS(PTL_CONFIG_NAMESPACE,"default","true");
         
         xmlChildElem3 = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "systemLevel");  
         
         xmlChildValElem = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "maxSize");
         xmlChildValElem.appendChild(doc.createTextNode("5000000"));
         xmlChildElem3.appendChild(xmlChildValElem);
         xmlChildSubElem.appendChild(xmlChildElem3);
         
         xmlChildElem3 = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "userLevel");
         
         //    <maxSize>8000000</maxSize>
         xmlChildValElem = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "maxSize");
         xmlChildValElem.appendChild(doc.createTextNode("8000000"));
         xmlChildElem3.appendChild(xmlChildValElem);
         
         xmlChildSubElem.appendChild(xmlChildElem3);  
   
         
         xmlChildElem2.appendChild(xmlChildSubElem); 
          xmlChildElem.appendChild(xmlChildElem2);
         
         //
         // add defaultTimeout
         //
         xmlChildElem2 = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "defaultTimeout");
         
         xmlChildElem2.appendChild(doc.createTextNode("20"));
         xmlChildElem.appendChild(xmlChildElem2);
         
         //
         // add minimumTimeout
         //
         xmlChildElem2 = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "minimumTimeout");
         
         xmlChildElem2.appendChild(doc.createTextNode("1"));
         xmlChildElem.appendChild(xmlChildElem2);
         
         //
         // add maximumTimeout
         //
         xmlChildElem2 = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "maximumTimeout");
         
         xmlChildElem2.appendChild(doc.createTextNode("60"));
         xmlChildElem.appendChild(xmlChildElem2);
         
         //
         // add resourceProxyPath
         //
         xmlChildElem2 = doc.createElementNS(PTL_CONFIG_NAMESPACE,
         "resourceProxyPath");
         

         xmlChildElem2.appendChild(doc.createTextNode("/resourceproxy"));
         xmlChildElem.appendChild(xmlChildElem2);
         
        
        
         //
         // Finally commit the changes to the model
         //
         model.commitTransaction();
      }
      catch (XmlCommitException xce)
      {
         //
         // for some reason - we couldn't create the namespace,
         // only highlight the error
         //
         if(sLogger.isFiner())
         {
            sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, 
                                 ShareRes.format(ShareRes.ERR_WRITING_ADF_CONFIG_EXC, xce.toString()));
         }  
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, xce);
         throw xce;
      }  
      catch (Error error)
      {
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, error);
         throw error;
      }
      catch (RuntimeException re)
      {
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, re);
         throw re;
      }
      
      if(sLogger.isFine())
      {
         sLogger.logp(Level.FINE, CLASS_NAME, 
                  METHOD_NAME, ShareRes.getString(ShareRes.ADDED_PTL_CONFIG));
      }
    
   }
   
   private void addSecConfig
   (
         XmlModel model
   ) 
   throws Exception
   {
       String METHOD_NAME = "addSecConfig";
      
      Element root              = null;
      Document doc              = null;
      
      Element             xmlChildElem     = null; // new node to stuff before commiting
      //
      // add adf-config-child to adf-config tag as a child tag of the root element #0:
      //

      model.startTransaction("add_sec_config");
      try 
      {
         // get hold of root node 
         //
         doc = model.getDocument();
         root = doc.getDocumentElement();

         //
         // add security config elements
         //
         xmlChildElem = doc.createElementNS(SEC_CONFIG_NAMESPACE,
                  SEC_ROOT_TAG);
         
         xmlChildElem.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, 
                  "xmlns",
                  SEC_CONFIG_NAMESPACE);
         
         root.appendChild(xmlChildElem);
         
         // Finally commit the changes to the model
         //
         model.commitTransaction();
         
         // Called after this method's own transaction has been committed, because
         // addCredentialStoreConfig starts a separate transaction of its own.
         addCredentialStoreConfig(model);
         
         
      }
      catch (XmlCommitException xce)
      {
         //
         // for some reason - we couldn't create the namespace,
         // only highlight the error
         //
         if(sLogger.isFiner())
         {
            sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, 
                  ShareRes.format(ShareRes.ERR_WRITING_ADF_CONFIG_EXC, xce.toString()));
         }  
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, xce);
         throw xce;
      }
      catch (Error error)
      {
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, error);
         throw error;
      }
      catch (RuntimeException re)
      {
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, re);
         throw re;
      }
      
      if(sLogger.isFine())
      {
         sLogger.logp(Level.FINE, CLASS_NAME, 
                  METHOD_NAME, ShareRes.getString(ShareRes.ADDED_SEC_CONFIG));
      }
    
   }
   
   private void addCredentialStoreConfig(XmlModel model) throws Exception
   {
       
       String METHOD_NAME = "addCredentialStoreConfig";
       
       Element root              = null;
       Document doc              = null;
       
       Element             xmlChildElem     = null; // new node to stuff before commiting
       Node domNode = null;
   
   
      try 
      {
         // get hold of root node 
         //
         try 
         {
             model.getDomModel().acquireReadLock();  
             
             doc = model.getDocument();
             root = doc.getDocumentElement();
         } finally {
          model.getDomModel().releaseReadLock();
         }
              
         
         
         // Only direct children of the root are searched, and they are matched by exact node name,
         // which includes any prefix.
         ArrayList secNodes = getChildrenByTagName(root, SEC_ROOT_TAG);
   
         //Child node for Credential Store Context
         if (secNodes == null || secNodes.size() == 0)
         {
           //Child Element Not found
           return;
         }
         else
         {
             //Child Node Found
             model.startTransaction("add_credential_store_config");
             domNode = (Node)secNodes.get(0);
             ArrayList credentialStoreNodes = getChildrenByTagName(domNode, "CredentialStoreContext");
             if (credentialStoreNodes == null || credentialStoreNodes.size() == 0)
             {
                //CredentialStoreContext not present. Adding credentialstoec context node
                 xmlChildElem = doc.createElementNS(null ,
                         "CredentialStoreContext");
                      
               xmlChildElem.setAttributeNS(SEC_CONFIG_NAMESPACE,
                         "credentialStoreClass",
                         CREDENTIAL_STORE_CLASS);
                   
                    xmlChildElem.setAttributeNS(SEC_CONFIG_NAMESPACE,
                      "credentialStoreDefaultUser",
                      CREDENTIAL_STORE_DEFAULT_USER);
                         xmlChildElem.setAttributeNS(SEC_CONFIG_NAMESPACE,
                                 "credentialStoreLocation",
                                 CREDENTIAL_STORE_LOCATION);
                 domNode.appendChild(xmlChildElem);
                        
             }
                 
             ArrayList jaasNodes =  getChildrenByTagName(domNode, "JaasSecurityContext");
             if (jaasNodes == null || jaasNodes.size() == 0)
             {
                //jaassecuritycontextnode not present. adding jaassecuritycontext node
                xmlChildElem = doc.createElementNS(null ,
                        "JaasSecurityContext");                 
                domNode.appendChild(xmlChildElem);
             }
           
           model.commitTransaction();
           
           //After commiting, credential store file and corresponding directory can not be deleted.
           mCanDeleteCredentialStoreFile = false;
           mCanDeleteADFDirectory = false;
           mCanDeleteMETAINFDirectory = false;
           
         }
             
         
         
      }
      catch (XmlCommitException xce)
      {
         //
         // for some reason - we couldn't create the namespace,
         // only highlight the error
         //
         if(sLogger.isFiner())
         {
            sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, 
                  ShareRes.format(ShareRes.ERR_WRITING_ADF_CONFIG_EXC, xce.toString()));
         }  
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, xce);
         throw xce;
      }
      catch (Error error)
      {
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, error);
         throw error;
      }
      catch (RuntimeException re)
      {
         model.rollbackTransaction();
         sLogger.throwing(CLASS_NAME, METHOD_NAME, re);
         throw re;
      }
      
      if(sLogger.isFine())
      {
         sLogger.logp(Level.FINE, CLASS_NAME, 
                  METHOD_NAME, ShareRes.getString(ShareRes.ADDED_SEC_CONFIG));
      }
    
       
       
       
    }
   
   private void addJaznElement(Workspace wsp) throws Exception
   {
       String METHOD_NAME = "addJaznElement";
       
       Document doc = null;  
       Element realmElement = null;
       StringBuffer credStorePath = new StringBuffer();        
        /*  Adding Jazn Element To Newly Created Credential Store file - credential-store.xml
           
            <jazn-data xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xsi:noNamespaceSchemaLocation="http://xmlns.oracle.com/oracleas/schema/jazn-data-10_0.xsd" filepath="" OC4J_INSTANCE_ID="">
              <jazn-realm>
                <realm>
                  <name>jazn.com</name>
                  <users></users>
                  <roles></roles>
                </realm>
              </jazn-realm>
            </jazn-data>
           
        */
       credStorePath.append(URLFileSystem.getParent(getCurrentWorkspace().getURL()).toString()).append(File.separator ).append(CREDENTIAL_STORE_URL);           
       // The stream opened here is closed in the finally block below. Anything that throws between
       // this line and the try block leaves it open.
       OutputStream csOutputStream = URLFileSystem.openOutputStream(new URL(credStorePath.toString()));
       
       DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
       dbf.setNamespaceAware(false);
       DocumentBuilder db = dbf.newDocumentBuilder();
       doc = db.newDocument();
       
       try
       {
           // add jaas-data root node to credential store file
           //
           Element parent = doc.createElementNS(null ,
           "jazn-data");
           // xmlns:xsi is declared in the xmlns namespace, as a namespace declaration must be.
           parent.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, JAZN_XSI_PREFIX,  JAZN_XSI_NAMESPACE);
           parent.setAttributeNS(JAZN_XSI_NAMESPACE, JAZN_DATA_NAME_SPACE_LOCATION, JAZN_DATA_XSD);
           parent.setAttributeNS(null,"filepath","");
           parent.setAttributeNS(null,"OC4J_INSTANCE_ID","");
           
           doc.appendChild(parent);
           
           //Add jazn-realm child to jazn-data
           Element  jaznRealmElement = doc.createElementNS(null,"jazn-realm");
           
           //Add realm child to jazn-realm
           realmElement = doc.createElementNS(null, "realm");
           
           //Add name  to realm
           Element nameElement = doc.createElementNS(null,"name");            
           Element usersElement = doc.createElementNS(null,"users");
           Element rolesElement = doc.createElementNS(null,"roles"); 
           
           parent.appendChild(jaznRealmElement);
           jaznRealmElement.appendChild(realmElement);
           realmElement.appendChild(nameElement);
           nameElement.appendChild(doc.createTextNode(JAZN_REALM));
           realmElement.appendChild(usersElement);
           realmElement.appendChild(rolesElement);
           
           TransformerFactory tf = TransformerFactory.newInstance();
           Transformer tm  = tf.newTransformer();   
           tm.setOutputProperty(OutputKeys.INDENT,"yes");
           tm.transform(new DOMSource(doc), new StreamResult(csOutputStream));
           
       }
       catch(Exception re)
              {
                  if (sLogger.isFiner())
                  {
                      sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, ShareRes.format(ShareRes.ERR_WRITING_JAZN_CONFIG_EXC, re.toString()));
                  }
                  sLogger.throwing(CLASS_NAME, METHOD_NAME, re);
                  throw re;
              }
             finally
             {
                   csOutputStream.close();
                   
                   
              }
             
   }

   
   /**
    * Reads credentialStoreLocation from the first CredentialStoreContext under the first
    * adf-config-child and publishes it to the security environment. If either element is absent,
    * credentialStoreElement stays null and the attribute read throws NullPointerException, which
    * is logged and rethrown.
    */
   private final void setCredentialStoreLocationToEnv(XmlModel model) throws Exception
   {
       String METHOD_NAME = "setCredentialStoreLocationToEnv";
       
       Workspace wsp = getCurrentWorkspace();
       boolean credentialStoreExists = false;
       Document doc = null;
       
       Element             credentialStoreElement     = null;
       Element root       = null;
       Node domNode = null;
       String credentialStoreLocationValue=null;
       
       try
       {
          
           try 
           {
               model.getDomModel().acquireReadLock();  
               
               doc = model.getDocument();
               root = doc.getDocumentElement();
           }
           finally
           {
               model.getDomModel().releaseReadLock();
           }
               
           ArrayList secNode = getChildrenByTagName(root, SEC_ROOT_TAG);
       
           if (secNode != null && secNode.size() > 0)
           {  
              
              domNode = (Node)secNode.get(0);
              
           ArrayList secChildNodes = getChildrenByTagName(domNode, "CredentialStoreContext");
           if (secChildNodes != null && secChildNodes.size() > 0)
               {
                    credentialStoreElement = (Element) secChildNodes.get(0);
                    
               }
             
              
           }
         
           credentialStoreLocationValue = credentialStoreElement.getAttribute("credentialStoreLocation");       
           
           //Removing the leading . from ./credential-store.xml
           credentialStoreLocationValue = credentialStoreLocationValue.substring(1);
        
           StringBuffer sb = new StringBuffer();
           sb.append(URLFileSystem.getParent(wsp.getURL()).toString()).append(META_INF).append(credentialStoreLocationValue);
           credentialStoreExists = URLFileSystem.exists(new URL(sb.toString()));
          
           // The environment gets a file-system path built from the workspace base directory,
           // while the existence check above uses a URL built from the workspace's parent. For
           // example, base "/ws" gives "/ws" + separator + ".adf/META-INF/credential-store.xml".
           credentialStoreLocationValue = new StringBuffer().append(wsp.getBaseDirectory()).append(File.separator).append(META_INF).append( credentialStoreLocationValue).toString();
          
           // The location is published only when the file exists; otherwise the environment is
           // left unchanged.
           if(credentialStoreExists)
           {
               Hashtable env = ADFContext.getCurrent().getSecurityContext().getEnvironment();
               env.put("oracle.adf.security.credentialstore.location", credentialStoreLocationValue);                
           }
       
       }
       catch (Exception re)
       {
           if (sLogger.isFiner())
           {
               sLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, ShareRes.format(ShareRes.ERR_CREDENTIAL_STORE_TO_ENV, re.toString()));
           }
           
           sLogger.throwing(CLASS_NAME, METHOD_NAME, re);
           throw re;
       }
   }
   private static ArrayList getChildrenByTagName(Node parent, 
                                                                 String name) 
   {
     ArrayList result = new ArrayList();
     String childName="";
     if ((parent != null) && (name != null))
     {
       // Children are compared by getNodeName, which includes any prefix, so "mdsC:adf-mds-config"
       // matches only when that exact prefix is used.
       NodeList children = (parent != null) ? parent.getChildNodes() : null;
       int count = (children != null) ? children.getLength() : 0;
       for (int counter = 0; counter < count; ++counter)
       {
         Node child = children.item(counter);

         //child could be an element
         //
         childName = (child != null) ? child.getNodeName() : "";
         if (childName.equals(name))
         {
           result.add(child);
         }
       }
     }

     return result;
   }
      
           
   /*
    * String utility methods
    */
   /**
    * mds related url resource path
    */
   private String getMdsDirPath(Workspace wsp)
   {
      return new StringBuffer().append(wsp.getBaseDirectory()).append( File.separator ).append(MDS_DIR_NAME).toString();
   
   }
   
   /**
    * attribute value given prefix and local name
    * @param prefix
    * @param localName
    * @param element
    * @return the attribute value, or null if no such attribute exists
    */
   private String getAttributeValue(String prefix,String localName,
       Element element )
   {
     
       NamedNodeMap attributes = element.getAttributes();
       if (attributes != null)
       {
         for (int i = 0; i < attributes.getLength(); i++)
         {
           Attr attr = (Attr) attributes.item(i);
           String attrPrefix = attr.getPrefix();
           String attrLocalName = DomUtils.getLocalName(attr);
           String attrValue = attr.getValue();
           if ((attrPrefix != null) && 
               (attrPrefix.equals(prefix)))
           {
             if ((attrLocalName != null) && 
                 (attrLocalName.equals(localName)))
               return attrValue;
           }
           
         }
       }
       return null;
 
    }
   /**
    * Given a value look up, and return local name if that matches
    */
   private String lookupAttribute( 
         String prefix,
         String value, 
         Element element)
   {
      NamedNodeMap attributes = element.getAttributes();
      if (attributes != null)
      {
         for (int i = 0; i < attributes.getLength(); i++)
         {
            Attr attr = (Attr) attributes.item(i);
            String attrPrefix = attr.getPrefix();
            String attrLocalName = DomUtils.getLocalName(attr);
            String attrValue = attr.getValue();
            if ((attrPrefix != null) && attrPrefix.equals(prefix))
            {
               if ((attrValue != null) && attrValue.equals(value))
                  return attrLocalName;
            }
         }
      }
      return null;
   }

   private String getSchemaLocation()
   {
      String  METHOD_NAME = "getSchemaLocation";

      String mdsConfigURI = null;
      String ptlConfigURI = null;
      
      
      
      
      // Retrieve URL for mdsConfig.xsd in JDev
      //
      try 
      {
         mdsConfigURI = ClassLoaderUtils.getResource(MDS_CONFIG_XSD).toString();   
         mdsConfigURI = EncoderUtils.encodeURL(mdsConfigURI, "UTF-8",false);
      }
      catch (Exception e)
      {
         sLogger.logp(Level.INFO, CLASS_NAME, 
               METHOD_NAME, ShareRes.format(ShareRes.ERR_MDS_SCHEMA_EXC, e.toString()));
         mdsConfigURI = null;
      }
      try 
      {
         ptlConfigURI = ClassLoaderUtils.getResource(PTL_CONFIG_XSD).toString();   
         ptlConfigURI = EncoderUtils.encodeURL(ptlConfigURI, "UTF-8",false);
      }
      catch (Exception e)
      {
         sLogger.logp(Level.INFO, CLASS_NAME, 
               METHOD_NAME, ShareRes.format(ShareRes.ERR_PTL_SCHEMA_EXC, e.toString()));
         ptlConfigURI = null;
      }   
      
      // At least one of the schema locations must be located to proceed
      //
      if ((mdsConfigURI != null) | (ptlConfigURI != null))
      {
         // name-space, location pairs    
         StringBuffer schemaLocation = new StringBuffer(500);
         if (mdsConfigURI != null)
         {
            // Each pair is "namespace location". The trailing space after the MDS pair separates
            // it from the portlet pair; with only the MDS pair, the string ends in a space.
            schemaLocation.append(MDS_CONFIG_NAMESPACE).
            append(" ").
            append(mdsConfigURI).
            append(" ");
         }
         if (ptlConfigURI != null)
         {
            schemaLocation.append(PTL_CONFIG_NAMESPACE).
            append(" ").
            append(ptlConfigURI);
         }
         
        return schemaLocation.toString();

      }
      return null; 
   }

   /*
    * mds related utility methods
    */
   /**
    * Read from adf-config.xml and assert mandatory settings are present
    * 
    * @throws PortalDTConfigException
    *               if any mandatory entry is missing or invalid
    * @return MDSConfig config that is fetched
    */
   public MDSConfig checkAndFetchMDSConfig() throws PortalDTConfigException
   {
      String METHOD_NAME = "checkAndFetchMDSConfig";
      
      MDSConfig mdsConfig = null;
      URL adfConfigUrl = mAdfConfigUrl;
      XMLElement mdsConfigElem = null;
      
      // pick nullable - to localize error results
      //
      if (adfConfigUrl == null)
      {
         adfConfigUrl = getAdfConfigURL();
         
         if(!URLFileSystem.exists(adfConfigUrl)) 
         {
            PortalDTConfigException ce = new PortalDTConfigException(ShareRes.ERR_ADF_CONFIG_NOT_EXISTS);
            sLogger.throwing(CLASS_NAME, METHOD_NAME, ce);
            throw ce;
         }
         
      }

      // Locate the mds-config element in adf-config.xml
      //
      try 
      {
         DOMParser dp = new DOMParser();
         NodeList nodes = null;
         dp.setPreserveWhitespace(false);
         dp.setErrorStream(System.err);
         
         // open up and parse the XML
         //
         dp.parse(adfConfigUrl);
 
         //
         // get the document node and get all mds-config nodes that exist
         //
         XMLDocument doc = dp.getDocument();     
         
         if(doc != null) 
         {
            // Matches by tag name, so only the first mds-config element in the document is used.
            nodes = doc
                  .getElementsByTagName(MDS_CONFIG_TAG);
                        
         }
         if (nodes != null && nodes.getLength() > 0)
         {
            mdsConfigElem = (XMLElement) nodes.item(0);
         }
      }
      catch (SAXException ex)
      {
         PortalDTConfigException pe = new PortalDTConfigException(ex, 
               ShareRes.ERR_INV_MDS_CONFIG, new Object[] {adfConfigUrl.toString()} );
         // show result
         sLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
         throw pe;
      }
      catch (IOException ex)
      {
         PortalDTConfigException pe = new PortalDTConfigException(ex, 
               ShareRes.ERR_INV_MDS_CONFIG, new Object[] {adfConfigUrl.toString()} );
         // show result
         sLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
         throw pe;
      }

      try 
      {            
         mdsConfig = new MDSConfig(mdsConfigElem, 
               getBaseRelativeDirectory(adfConfigUrl));
         
         boolean extAppConfigFound = false;
         
         TypeConfig typeConfig = mdsConfig.getTypeConfig();
         if(typeConfig != null)
         {
            URL[] urls = typeConfig.getXSDs();
            
            // Fails unless one of the configured type XSDs equals the ExternalApp.xsd URL found on
            // the class path.
            for (int i = 0; i < urls.length && !extAppConfigFound; i++)
            {
               // Look up the classic mds config entry for extapp
               //
               URL extAppXSD = ClassLoaderUtils.getResource(TCONFIG_XSD_EXTAPP);
               extAppConfigFound = urls[i].equals(extAppXSD);
               if(extAppConfigFound && sLogger.isLoggable(Level.FINEST))
               {
                  sLogger.logp(Level.FINEST, CLASS_NAME, 
                        METHOD_NAME, ShareRes.format(ShareRes.EXTAPP_XSD_EXISTS, urls[i]));
               }
            }
         
            if(!extAppConfigFound)
            {
               PortalDTConfigException pe = new PortalDTConfigException(ShareRes.ERR_EXTAPP_XSD_NOT_FOUND, new Object[] {adfConfigUrl.toString()} );
               // show result
               sLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
               throw pe;
            }
         }
         else 
         {
            PortalDTConfigException pe = new PortalDTConfigException(ShareRes.ERR_TCONFIG_NOT_FOUND, new Object[] {adfConfigUrl.toString()} );
            // show result
            sLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
            throw pe;
         }
         
         // Now check if a persistence store configuration has been specified
         
         PConfig pConfig = mdsConfig.getPConfig();
         if(pConfig != null)
         {
            MetadataStore[] metadataStores = pConfig.getMetadataStores();
            
            if(metadataStores.length <= 0 ) 
            {
               PortalDTConfigException pe = new PortalDTConfigException(ShareRes.ERR_EXTAPP_XSD_NOT_FOUND, new Object[] {adfConfigUrl.toString()} );
               // show result
               sLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
               throw pe;
            }
            else
            {
               // at least one found
               //
               for (int i = 0; i < metadataStores.length; i++)
               {
                  if (sLogger.isLoggable(Level.FINER))
                  {
                     sLogger.logp(Level.FINER, CLASS_NAME, 
                              METHOD_NAME, ShareRes.format(ShareRes.METADATA_STORE_EXISTS, metadataStores[i]));
                     // Only the first store is logged; the break leaves the loop after the first
                     // iteration whenever FINER is enabled.
                     break;
                  }
               }
            }
         }
         else
         {
            PortalDTConfigException pe = new PortalDTConfigException(ShareRes.ERR_PCONFIG_NOT_FOUND, new Object[] {adfConfigUrl.toString()} );
            // show result
            sLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
            throw pe;
         }

         // Now check if customization class has been specified
         
         CustConfig custConfig = mdsConfig.getCustConfig();
         if(custConfig != null)
         {
            CustClassListMapping[] custMappings = custConfig.getMappings();
            
               Object obj = "";
               for (int x=0; x< custMappings.length; x++)
               {
                  CustClassList custClassList = custMappings[x].getCustClassList();
                  
                  // only the first customization class of each mapping is checked
                  if (custClassList.size() > 0) 
                  {
                     obj = custClassList.item(0);
               
                     // Compares the runtime class name of the first list entry with
                     // SITE_CUST_CLASS.
                     if(!obj.getClass().getName().equals(SITE_CUST_CLASS))
                     {
                        PortalDTConfigException pe = new PortalDTConfigException(ShareRes.ERR_SITECC_NOT_FOUND, new Object[] {adfConfigUrl.toString()} );
                        // show result
                        sLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
                        throw pe;
                     }
                     else if(sLogger.isLoggable(Level.FINEST))
                     {
                        sLogger.logp(Level.FINEST, CLASS_NAME, 
                              METHOD_NAME, ShareRes.getString(ShareRes.SITECC_EXISTS));                       
                     }
                  }   
               }
            } 
            else 
            {
            PortalDTConfigException pe = new PortalDTConfigException(ShareRes.ERR_CCONFIG_NOT_FOUND, new Object[] {adfConfigUrl.toString()} );
            // show result
            sLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
            throw pe;
            }    
      }
      catch (PortalDTConfigException pe) 
      {
         throw pe;
      }
      catch (Exception e) 
      {
         PortalDTConfigException pe = new PortalDTConfigException(e, 
               ShareRes.ERR_INV_MDS_CONFIG, new Object[] {adfConfigUrl.toString()} );
         // show result
         sLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
         throw pe;
      }
      return mdsConfig;
   }

   // 
   // helper method to derive the directory holding adf-config.xml
   //
   private File getBaseRelativeDirectory(URL adfConfigUrl) throws Exception
   {
      // The URL is encoded first because new URI rejects unescaped characters such as spaces. The
      // File(URI) constructor accepts only absolute, hierarchical file: URIs.
      URI baseURI = new URI(EncoderUtils.encodeURL(adfConfigUrl.toString(), "UTF-8",false));
      return new File(baseURI).getParentFile();
   }
   
   private URL getDirURL(String urlStr) throws Exception
   {
      StringBuffer buffer = new StringBuffer(200);
      // Builds a file: URL from a plain path and adds a trailing slash so it is treated as a
      // directory when relative specs are computed. For example, "/ws/mds" becomes
      // "file:/ws/mds/".
      buffer.append("file:").append(urlStr).append("/");
      return new URL( buffer.toString());  
   }
   
   private URL getAdfConfigURL() throws PortalDTConfigException
   {
      try 
      {
         return URLFactory.newURL(URLFileSystem.getParent(getCurrentWorkspace().getURL()), ADF_CONFIG_URL);
      } catch (Exception e) 
      {
         throw new PortalDTConfigException(e);
      }
   }
   
   /**
    * Creates .adf and .adf/META-INF one level at a time. These URLs are resolved against the
    * workspace file URL itself, so they land in its parent directory. Each directory made here is
    * marked so that deleteCredentialStore can remove it.
    */
   private void checkAndCreateDirectories() throws Exception
   {
      Workspace wsp = getCurrentWorkspace();
     
      URL adfURL = new URL(wsp.getURL(),ADF_DIR_NAME);
      boolean adfDirectoryExists = URLFileSystem.exists(adfURL);
      
      if(!adfDirectoryExists)
      {
         URLFileSystem.mkdir(adfURL);
         mCanDeleteADFDirectory = true;
      }
      
      URL metainfURL = new URL(wsp.getURL(),META_INF);
      boolean metainfDirectoryExists = URLFileSystem.exists(metainfURL);
      
      if(!metainfDirectoryExists)
      {
         URLFileSystem.mkdir(metainfURL);
         mCanDeleteMETAINFDirectory = true;
      }
      
      

   }
   /*
    * portlet related utility methods
    */
   /**
    * Read the portlet configuration element from adf-config.xml
    * 
    * @throws PortalDTConfigException
    *               if adf-config.xml is missing or cannot be parsed
    */
   public XMLElement checkAndFetchPortletConfig() throws PortalDTConfigException
   {
      String METHOD_NAME = "checkAndFetchPortletConfig";

      URL adfConfigUrl = mAdfConfigUrl;
      XMLElement ptlElem = null;
      
      // pick nullable - to localize error results
      //
      if (adfConfigUrl == null)
      {
         adfConfigUrl = getAdfConfigURL();
         
         if(!URLFileSystem.exists(adfConfigUrl)) 
         {
            PortalDTConfigException ce = new PortalDTConfigException(ShareRes.ERR_ADF_CONFIG_NOT_EXISTS);
            sLogger.throwing(CLASS_NAME, METHOD_NAME, ce);
            throw ce;
         }
         
      }

      // Locate the portlet config element in adf-config.xml
      
      try 
      {
         DOMParser dp = new DOMParser();
         NodeList nodes = null;
         dp.setPreserveWhitespace(false);
         dp.setErrorStream(System.err);
         
         // open up and parse the XML
         //
         dp.parse(adfConfigUrl);
 
         //
         // get the document node and get all adf-portlet-config nodes that exist
         //
         XMLDocument doc = dp.getDocument();   
         
         if(doc != null) 
         {
            nodes = doc
                  .getElementsByTagNameNS(PTL_CONFIG_NAMESPACE, PTL_CONFIG_TAG);
                        
         }
         if (nodes != null && nodes.getLength() > 0)
         {
            ptlElem = (XMLElement) nodes.item(0);
         }

         return ptlElem;


      }
      catch (SAXException ex)
      {
         PortalDTConfigException pe = new PortalDTConfigException(ex, 
               ShareRes.ERR_INV_PTL_CONFIG, new Object[] {adfConfigUrl.toString()} );
         // show result
         sLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
         throw pe;
      }
      catch (IOException ex)
      {
         PortalDTConfigException pe = new PortalDTConfigException(ex, 
               ShareRes.ERR_INV_PTL_CONFIG, new Object[] {adfConfigUrl.toString()} );
         // show result
         sLogger.throwing(CLASS_NAME, METHOD_NAME, pe);
         throw pe;
      }
   }
   
   private boolean isValidWorkspaceType(int wsType)
   {
      // Only a single flag is accepted at a time; a combined value such as 3 is rejected.
      if(wsType!=WS_WITH_PTL && wsType!=WS_WITH_EXTAPP )
         return false;
      return true;
   }
   public void setWorkspaceType(int wsType) 
   {
      if(!isValidWorkspaceType(wsType))
      {
         throw new IllegalArgumentException("Invalid Workspace type for update:"+wsType+ "in PortalDTConfigurator");
      }
      // Types accumulate as bit flags on top of those already stored in the workspace, so a type
      // set after a restart is added to the earlier ones.
      mWorkspaceType = getWorkspaceType()| wsType;
      getCurrentWorkspace().setProperty(WS_PROP_NAME,mWorkspaceType+"");
   }
   public int getWorkspaceType() 
   {
      String type = getCurrentWorkspace().getProperty(WS_PROP_NAME);
      // Assumes the stored property is a decimal integer; any other text throws
      // NumberFormatException.
      return type==null?0:Integer.parseInt(type);
   }
   
   public boolean checkWebCenterFlag(int type)
   {
      // True only when every bit in type is set, so a type of 0 always returns true.
      return (getWorkspaceType() & type) == type;
        
   }


   
}
