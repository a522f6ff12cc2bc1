// Stand-in for the CBViewHolderCreator of the ConvenientBanner library (com.bigkoo.convenientbanner),
// which no registry here serves; written from this app's callers.
package com.bigkoo.convenientbanner.holder;

/** Makes a new {@link Holder} for each page of a ConvenientBanner. */
public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
