package app.assetpack;

/**
 * The default settings AttrHelper gives; nothing reads any yet.
 */
public final class PackSettings {
}
