package unnamed

// Names of the account screens. AuthViewModel is what the screens of the first commit call
// the repository they are handed (viewModel.dao, viewModel.database, outstandingBalance ...).
typealias AuthViewModel = unnamed.HmsRepository
