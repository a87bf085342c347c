package app.creditcard

/**
 * The "product_keys" feature object of the approval odds badge experiment.
 */
class ProductKeysFeature
