// Stand-in for the LayaAir engine's runtime-proxy interface: only what the stand-in engine
// (layaair.game.Market.GameEngine) asks of the app. demo.RuntimeProxy answers it.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
    /** The folder where the engine keeps the game's cache. */
    String getCacheDir();
}
