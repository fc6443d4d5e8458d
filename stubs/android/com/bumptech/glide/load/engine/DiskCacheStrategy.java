// Stand-in for Glide's disk cache strategies (see com.bumptech.glide.Glide): NONE keeps the image
// off the disk cache, read and write.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
  AUTOMATIC, NONE
}
