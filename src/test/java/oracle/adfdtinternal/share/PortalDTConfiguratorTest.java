/*
 * Tests PortalDTConfigurator against real files under a JUnit temporary directory. Each test
 * builds a workspace on an app.jws path, gets its configurator, calls one operation, and then
 * parses what was written with a namespace-aware DOM parser to check elements, attributes and the
 * process-wide ADF security environment. The helpers share one layout: adf-config.xml and
 * credential-store.xml sit under .adf/META-INF beside the workspace file. Failures are checked
 * through the message key and the text of the PortalDTConfigException that is thrown.
 */
package oracle.adfdtinternal.share;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.share.ADFContext;
import oracle.adfdtinternal.share.exception.PortalDTConfigException;
import oracle.adfdtinternal.share.resource.ShareRes;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.mds.core.MDSInstance;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Each test works on app.jws in folders of its own, since the configurators are kept per workspace
 * URL for the life of the JVM.
 */
public class PortalDTConfiguratorTest
{
   /**
    * Namespace URIs that the assertions compare exactly with what the configurator writes, so
    * these must change whenever the written namespaces change.
    */
   private static final String ADF = "http://xmlns.oracle.com/adf/config";
   private static final String MDS = "http://xmlns.oracle.com/adf/mds/config";
   private static final String PTL = "http://xmlns.oracle.com/adf/portlet/config";
   private static final String SEC = "http://xmlns.oracle.com/adf/security/config";
   /**
    * Key under which the configurator publishes the credential store's file path in the ADF
    * security environment.
    */
   private static final String LOCATION = "oracle.adf.security.credentialstore.location";

   /**
    * A fresh folder for each test method; a test that needs several workspaces uses subfolders of
    * it.
    */
   @TempDir
   Path mDir;

   /**
    * Creates the folder first, because the Workspace only takes the URL of app.jws, and app.jws
    * itself is never written; two calls on the same folder give back the same cached configurator.
    */
   private static PortalDTConfigurator configurator(Path ws) throws Exception
   {
      Files.createDirectories(ws);
      Workspace workspace = new Workspace(ws.resolve("app.jws").toFile().toURI().toURL());
      return PortalDTConfigurator.getOrCreatePortalDTConfigurator(new Context(workspace));
   }

   /**
    * The tests read and write adf-config.xml at this path, relative to the workspace folder.
    */
   private static Path adfConfig(Path ws)
   {
      return ws.resolve(".adf/META-INF/adf-config.xml");
   }

   /**
    * Creates .adf/META-INF first, since Files.writeString fails when the parent folder is missing;
    * it returns the path, so callers can build the URL that error messages must contain.
    */
   private static Path writeAdfConfig(Path ws, String xml) throws Exception
   {
      Files.createDirectories(adfConfig(ws).getParent());
      return Files.writeString(adfConfig(ws), xml);
   }

   /**
    * Namespace awareness is needed so that getElementsByTagNameNS and getLocalName see the
    * namespaces the configurator declares.
    */
   private static Document parse(Path file) throws Exception
   {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(file.toFile());
   }

   /**
    * Counts elements with that namespace and local name anywhere in the document; a namespace of
    * "*" matches any namespace.
    */
   private static int count(Document doc, String namespace, String name)
   {
      return doc.getElementsByTagNameNS(namespace, name).getLength();
   }

   /**
    * Returns the first element with that local name in any namespace, or null when there is none.
    */
   private static Element first(Document doc, String name)
   {
      return (Element) doc.getElementsByTagNameNS("*", name).item(0);
   }

   /**
    * Fails the test unless the call throws PortalDTConfigException, and returns that exception so
    * the caller can check its key or message.
    */
   private static PortalDTConfigException configError(Executable call)
   {
      return assertThrows(PortalDTConfigException.class, call);
   }

   @Test
   public void oneConfiguratorPerWorkspace() throws Exception
   {
      PortalDTConfigurator first = configurator(mDir.resolve("a"));
      assertSame(first, configurator(mDir.resolve("a")));
      assertNotSame(first, configurator(mDir.resolve("b")));
      // A null context is refused with ERR_NULL_IDE_CONTEXT as the key of a
      // PortalDTConfigException.
      assertEquals(ShareRes.ERR_NULL_IDE_CONTEXT,
            configError(() -> PortalDTConfigurator.getOrCreatePortalDTConfigurator(null))
                  .getErrorMsgKey());
   }

   @Test
   public void createsAdfConfigMdsDirectoryAndCredentialStore() throws Exception
   {
      PortalDTConfigurator configurator = configurator(mDir);
      // The return value is the file's URL as a string, built here from the expected path.
      assertEquals(adfConfig(mDir).toFile().toURI().toURL().toString(),
            configurator.getOrCreateADFConfig());

      Document doc = parse(adfConfig(mDir));
      assertEquals(ADF, doc.getDocumentElement().getNamespaceURI());
      assertEquals("adf-config", doc.getDocumentElement().getLocalName());
      assertEquals(1, count(doc, MDS, "adf-mds-config"));
      assertEquals(1, count(doc, PTL, "adf-portlet-config"));
      assertEquals(1, count(doc, SEC, "adf-config-child"));
      // The first property value, taken relative to .adf/META-INF, points two levels up into mds
      // and then to the workspace folder itself.
      assertEquals("../../mds/;../../", first(doc, "property").getAttribute("value"));
      Element store = first(doc, "CredentialStoreContext");
      assertEquals("./credential-store.xml", store.getAttribute("credentialStoreLocation"));
      assertEquals("anonymous", store.getAttribute("credentialStoreDefaultUser"));
      assertEquals("oracle.adf.share.security.providers.jazn.JAZNCredentialStore",
            store.getAttribute("credentialStoreClass"));
      assertTrue(Files.isDirectory(mDir.resolve("mds")));

      Path credentialStore = mDir.resolve(".adf/META-INF/credential-store.xml");
      assertEquals("jazn-data", parse(credentialStore).getDocumentElement().getNodeName());
      // The expected value joins mDir with the platform separator, followed by the forward-slash
      // tail.
      assertEquals(mDir + File.separator + ".adf/META-INF/credential-store.xml",
            ADFContext.getCurrent().getSecurityContext().getEnvironment().get(LOCATION));

      // A second call must not add the sections again, so each of them still occurs once.
      configurator.getOrCreateADFConfig();
      doc = parse(adfConfig(mDir));
      assertEquals(1, count(doc, MDS, "adf-mds-config"));
      assertEquals(1, count(doc, PTL, "adf-portlet-config"));
      assertEquals(1, count(doc, SEC, "adf-config-child"));
      assertEquals(1, count(doc, "*", "CredentialStoreContext"));
   }

   @Test
   public void adfConfigExistsOnceCreated() throws Exception
   {
      PortalDTConfigurator configurator = configurator(mDir);
      // This only checks for the file; unlike getOrCreateADFConfig, it does not create one.
      assertFalse(configurator.adfConfigExists());
      configurator.getOrCreateADFConfig();
      assertTrue(configurator.adfConfigExists());
   }

   @Test
   public void checkMDSConfigPassesOnWrittenFile() throws Exception
   {
      PortalDTConfigurator configurator = configurator(mDir);
      configurator.getOrCreateADFConfig();
      // Passes when nothing is thrown; the cases in brokenMdsConfigIsRejected are this same
      // written file with one part broken.
      configurator.checkMDSConfig();
   }

   @Test
   public void mdsInstanceIsCreatedOnce() throws Exception
   {
      PortalDTConfigurator configurator = configurator(mDir);
      MDSInstance instance = configurator.getOrCreateMDSInstance();
      assertNotNull(instance);
      // The same instance comes back, so the configurator keeps the instance after the first call.
      assertSame(instance, configurator.getOrCreateMDSInstance());
   }

   @Test
   public void fetchesPortletConfig() throws Exception
   {
      PortalDTConfigurator configurator = configurator(mDir);
      configurator.getOrCreateADFConfig();
      // adf-config.xml must exist first; without it, ERR_ADF_CONFIG_NOT_EXISTS is thrown.
      Element portletConfig = configurator.checkAndFetchPortletConfig();
      assertEquals(PTL, portletConfig.getNamespaceURI());
      assertEquals("adf-portlet-config", portletConfig.getLocalName());
      assertEquals(1, portletConfig.getElementsByTagNameNS(PTL, "portletTechnologies").getLength());
   }

   @Test
   public void credentialStoreIsCreatedPublishedAndDeleted() throws Exception
   {
      PortalDTConfigurator configurator = configurator(mDir);
      // Publishing the location creates the store file but not adf-config.xml, as the assertions
      // below check.
      configurator.setCredentialStoreLocationToEnv();
      Path credentialStore = mDir.resolve(".adf/META-INF/credential-store.xml");
      assertEquals("jazn-data", parse(credentialStore).getDocumentElement().getNodeName());
      assertEquals(mDir + File.separator + ".adf/META-INF/credential-store.xml",
            ADFContext.getCurrent().getSecurityContext().getEnvironment().get(LOCATION));
      assertFalse(Files.exists(adfConfig(mDir)));
      // The IDE's node for the new file holds what was written, not the empty file it found
      assertEquals("jazn-data", NodeFactory.findOrCreate(credentialStore.toUri().toURL())
            .getModel(null).getDocument().getDocumentElement().getNodeName());

      // Another workspace's store, there before, is not its to delete
      Path other = mDir.resolve("other/.adf/META-INF/credential-store.xml");
      Files.createDirectories(other.getParent());
      Files.writeString(other, "<jazn-data/>");
      configurator(mDir.resolve("other")).deleteCredentialStore();
      assertTrue(Files.exists(other));

      configurator.deleteCredentialStore();
      // Deleting the store it created removes the whole .adf folder, since nothing else was
      // written there.
      assertFalse(Files.exists(mDir.resolve(".adf")));
   }

   @Test
   public void workspaceTypesAccumulate() throws Exception
   {
      PortalDTConfigurator configurator = configurator(mDir);
      configurator.setWorkspaceType(PortalDTConfigurator.WS_WITH_PTL);
      configurator.setWorkspaceType(PortalDTConfigurator.WS_WITH_EXTAPP);
      // The flags combine by OR, so WS_WITH_PTL and WS_WITH_EXTAPP together give 3.
      assertEquals(3, configurator.getWorkspaceType());
      assertTrue(configurator.checkWebCenterFlag(3));

      // After a restart the type stored before is kept
      PortalDTConfigurator restarted = configurator(mDir.resolve("restarted"));
      // The stored value is a decimal string; with "1" stored, adding WS_WITH_EXTAPP gives 3, so
      // the setter adds its flag to the stored type.
      restarted.getCurrentWorkspace().setProperty(PortalDTConfigurator.WS_PROP_NAME, "1");
      restarted.setWorkspaceType(PortalDTConfigurator.WS_WITH_EXTAPP);
      assertEquals(3, restarted.getWorkspaceType());
   }

   @Test
   public void onlySingleWorkspaceTypesAreSet() throws Exception
   {
      PortalDTConfigurator configurator = configurator(mDir);
      // 0 carries no flag and 3 carries two, so only one flag per call is accepted.
      assertThrows(IllegalArgumentException.class, () -> configurator.setWorkspaceType(0));
      assertThrows(IllegalArgumentException.class, () -> configurator.setWorkspaceType(3));
   }

   @Test
   public void repairsExistingAdfConfig() throws Exception
   {
      // A minimal existing file, holding the ADF root with only the security child and a foreign
      // schemaLocation pair, to check that the repair keeps what is already there.
      writeAdfConfig(mDir, "<adf-config xmlns='" + ADF + "'"
            + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
            + " xsi:schemaLocation='urn:old old.xsd'>"
            + "<adf-config-child xmlns='" + SEC + "'/></adf-config>");
      configurator(mDir).getOrCreateADFConfig();

      Document doc = parse(adfConfig(mDir));
      Element root = doc.getDocumentElement();
      // The missing namespaces are declared on the root under the prefixes mdsC and portlet.
      assertEquals(MDS, root.getAttribute("xmlns:mdsC"));
      assertEquals(PTL, root.getAttribute("xmlns:portlet"));
      String schemaLocation = root.getAttribute("xsi:schemaLocation");
      // The MDS schema pair is put in front, and the old pair is kept at the end.
      assertTrue(schemaLocation.startsWith("http://xmlns.oracle.com/mds/config_10_1_3_001 "));
      assertTrue(schemaLocation.endsWith(" urn:old old.xsd"));
      assertEquals(1, count(doc, MDS, "adf-mds-config"));
      assertEquals(1, count(doc, PTL, "adf-portlet-config"));
      assertEquals(1, count(doc, SEC, "adf-config-child"));
      assertEquals(1, count(doc, SEC, "CredentialStoreContext"));
      assertEquals(1, count(doc, SEC, "JaasSecurityContext"));
   }

   @Test
   public void brokenMdsConfigIsRejected() throws Exception
   {
      Path good = mDir.resolve("good");
      configurator(good).getOrCreateADFConfig();
      // A valid file, which each case below breaks in one place.
      String xml = Files.readString(adfConfig(good));

      assertEquals(ShareRes.ERR_ADF_CONFIG_NOT_EXISTS,
            configError(configurator(mDir.resolve("none"))::checkMDSConfig).getErrorMsgKey());
      // Each case pairs the expected key, as text, with contents that trip one check: an unclosed
      // root, a missing schema resource, a class other than SiteCC, or one of type-config,
      // persistence-config and cust-config removed; (?s) lets .* match across lines.
      String[][] cases = {
         {"29", "<adf-config>"},
         {"31", xml.replace("oracle/adfinternal/extapp/xml/ExternalApp.xsd", "missing/Other.xsd")},
         {"32", xml.replace("oracle.adfinternal.share.config.SiteCC", "java.lang.Object")},
         {"35", xml.replaceAll("(?s)<type-config>.*</type-config>", "")},
         {"36", xml.replaceAll("(?s)<persistence-config>.*</persistence-config>", "")},
         {"37", xml.replaceAll("(?s)<cust-config>.*</cust-config>", "")}};
      for (String[] broken : cases)
      {
         Path ws = mDir.resolve("key" + broken[0]);
         // The URL of the broken file, which the message must name.
         String url = writeAdfConfig(ws, broken[1]).toFile().toURI().toURL().toString();
         PortalDTConfigException e = configError(configurator(ws)::checkMDSConfig);
         assertEquals(Integer.parseInt(broken[0]), e.getErrorMsgKey());
         // The message is passed as the failure text, so a mismatch shows it.
         assertTrue(e.getErrorMessage().contains(url), e.getErrorMessage());
      }

      // The instance is refused with the check's own message under its own
      Path ws = mDir.resolve("instance");
      // Reuses the case with cust-config removed.
      writeAdfConfig(ws, cases[5][1]);
      PortalDTConfigException e = configError(configurator(ws)::getOrCreateMDSInstance);
      assertEquals(ShareRes.ERR_CREATE_MDS_INSTANCE, e.getErrorMsgKey());
      // The message holds one line per exception: the instance error first, then the check's own
      // message.
      String[] lines = e.getErrorMessage().split("\n");
      assertEquals("An error occurred while trying to create an MDSInstance.", lines[0].trim());
      assertTrue(lines[1].startsWith("<cust-config> is missing in MDS configuration."), lines[1]);
   }

   @Test
   public void brokenPortletConfigIsRejected() throws Exception
   {
      // An unclosed root cannot be parsed, so the portlet check fails with ERR_INV_PTL_CONFIG.
      writeAdfConfig(mDir, "<adf-config>");
      PortalDTConfigException e = configError(configurator(mDir)::checkAndFetchPortletConfig);
      assertEquals(ShareRes.ERR_INV_PTL_CONFIG, e.getErrorMsgKey());
      assertEquals(ShareRes.ERR_ADF_CONFIG_NOT_EXISTS,
            configError(configurator(mDir.resolve("none"))::checkAndFetchPortletConfig)
                  .getErrorMsgKey());
   }

   @Test
   public void credentialStoreWithAnotherRootIsRejected() throws Exception
   {
      Path store = mDir.resolve(".adf/META-INF/credential-store.xml");
      Files.createDirectories(store.getParent());
      Files.writeString(store, "<other/>");
      assertEquals(ShareRes.ERR_JAZN_ROOT_NOT_FOUND_EXC,
            configError(configurator(mDir)::checkAndCreateCredentialStore).getErrorMsgKey());
      // The refused store keeps its contents and is not overwritten.
      assertEquals("<other/>", Files.readString(store));
   }
}
