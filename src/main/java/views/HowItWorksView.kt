package views

/**
 * The credit builder "how it works" screen as its presenter sees it; the screen asks nothing of
 * the presenter beyond the base view contract.
 */
interface HowItWorksView
