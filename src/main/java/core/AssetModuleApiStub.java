package core;

public final class AssetModuleApiStub {
    public static final int VERSION = 1;
}
