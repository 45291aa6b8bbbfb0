// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.session;

import com.essbase.api.base.EssException;
import com.essbase.api.domain.IEssDomain;

import java.util.Locale;

/** The API instance of a client: signs users on to a domain. */
public interface IEssbase {
    String API_VERSION = "11.1.2.4";

    void setUserLocale(Locale locale, boolean useLocaleForMessages) throws EssException;

    String getApiVersion() throws EssException;

    String getApiVersionDetail() throws EssException;

    IEssDomain signOn(String user, String password, boolean passwordIsToken, String userToImpersonate, String provider)
            throws EssException;

    boolean isSignedOn() throws EssException;

    void signOff() throws EssException;

    /** Creates API instances. */
    final class Home {
        private Home() {
        }

        public static IEssbase create(String version) throws EssException {
            return new IEssbase() {
                private IEssDomain domain;

                // Does nothing here, unlike the real API.
                public void setUserLocale(Locale locale, boolean useLocaleForMessages) {
                }

                public String getApiVersion() {
                    return API_VERSION;
                }

                public String getApiVersionDetail() {
                    return API_VERSION + " (in-memory stand-in, asked for " + version + ")";
                }

                // Ignores the password, token flag, impersonation and provider, so any non-empty
                // user signs on; the real API authenticates through the provider.
                public IEssDomain signOn(String user, String password, boolean passwordIsToken, String userToImpersonate,
                        String provider) throws EssException {
                    if (user == null || user.isEmpty())
                        throw new EssException("No user name");
                    domain = new IEssDomain.Domain(user);
                    return domain;
                }

                public boolean isSignedOn() {
                    return domain != null;
                }

                public void signOff() {
                    domain = null;
                }
            };
        }
    }
}
