package unnamed;

/** One step of the string hiding: rewrites the words of its CipherState in place. */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
