package app.directory;

/**
 * A MessagePack value as LXMF and the RNS resource/request layer carry it: nil, bool, int,
 * float, string, binary, bytes, list or map (the subclasses in this package).
 */
public abstract class LxmfFieldValue {
}
