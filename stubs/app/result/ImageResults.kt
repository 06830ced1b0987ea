// Stands for Coil's image results under the names the transitions use.
package app.result

typealias ImageResult = coil.request.ImageResult

typealias SuccessResult = coil.request.SuccessResult

typealias ErrorResult = coil.request.ErrorResult
