// Stand-in for Google Play Billing (com.android.billingclient, not served by Maven Central): no store here.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** The products (id and type) that a listing query asks for. */
public final class QueryProductDetailsParams {
    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) {
        this.products = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<Product> products = new ArrayList<>();

        public Builder setProductList(List<Product> list) {
            products.clear();
            products.addAll(list);
            return this;
        }

        /**
         * No checks are made here; the library throws IllegalArgumentException for an empty list
         * or for mixed product types.
         */
        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(new ArrayList<>(products));
        }
    }

    public static final class Product {
        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            /**
             * A null id or type is accepted here, while the library's build() throws.
             */
            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
