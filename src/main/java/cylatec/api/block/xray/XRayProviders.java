package cylatec.api.block.xray;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.LinkedList;

import cylatec.api.API;

/**
 * Static registries of X-ray provider types, their names, and provider instances.
 */
public class XRayProviders {

    /** The mapping of names to provider types.
     *  Note that 'default' and 'config' are reserved names.
     *  Modders should call registerXRayProviderType() instead of adding to this
     *  directly, to avoid name collisions. */
    public final static HashMap<String, Class<? extends IXRayProvider>> NAMETOXRAY = new HashMap<String, Class<? extends IXRayProvider>>();

    /** Maps provider types to names. */
    public final static HashMap<Class<? extends IXRayProvider>, String> XRAYTONAME = new HashMap<Class<? extends IXRayProvider>, String>();

    /** The reigstered XRay providers. */
	public final static LinkedList<IXRayProvider> XRAY = new LinkedList<IXRayProvider>();

    /** On the client a seperate list is maintained. */
    @SideOnly(Side.CLIENT)
    public static LinkedList<IXRayProvider> XRayClient;

    /** Reserves the 'default' and 'config' names for the built-in provider types */
    static {
        NAMETOXRAY.put("default", XRayProviderDefault.class);
        XRAYTONAME.put(XRayProviderDefault.class, "default");

        NAMETOXRAY.put("config", XRayProviderConfig.class);
        XRAYTONAME.put(XRayProviderConfig.class, "config");

        // Only the default provider is listed from class load; a config provider has to be added
        // through registerXRayBlock.
        XRAY.add(new XRayProviderDefault());
    }

    /** Registers a new XRay provider type. */
    public static void registerXRayProviderType(Class<? extends IXRayProvider> provider, String name) {
        // The class is checked before the name, so a class keeps the first name it was registered
        // under.
        if(XRAYTONAME.containsKey(provider)) {
            API.logger.warn("trying to re-register existing provider type! ignoring. " + provider.getName());
            return;
        }
        // Names get the getModName() result and a colon prepended, so a registered name always
        // contains ':' and cannot equal "default" or "config".
        name = (FMLCommonHandler.instance().getModName() + ":" + name);
        if(NAMETOXRAY.containsKey(name)) {
            API.logger.warn("trying to re-register existing provider name! ignoring. " + name);
            return;
        }
        NAMETOXRAY.put(name, provider);
        XRAYTONAME.put(provider, name);
    }

    /** Adds an XRay provider to the list of registered providers.
     * <b>Note:</b> You should register the type of your provider first. */
	public static void registerXRayBlock(IXRayProvider provider) {
        // The check uses the exact runtime class, so a subclass of a registered type needs its own
        // registration.
        if(XRAYTONAME.containsKey(provider.getClass())) {
            XRAY.add(provider);
        } else {
            API.logger.warn("Tried to add an unregistered provider: " + provider.getClass().getName());
        }
    }
}
