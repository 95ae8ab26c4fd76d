// Stand-in for oracle.adfinternal.share.config.SiteCC, the site customization class that the
// configurator writes into cust-config: a plain class.
package oracle.adfinternal.share.config;

public class SiteCC
{
}
