package butterknife;

/** Stand-in for ButterKnife's Unbinder (ButterKnife is unavailable here): a marker for view bindings. */
public interface Unbinder {
}
