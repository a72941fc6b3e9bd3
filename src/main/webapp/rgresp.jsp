<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>egov - RG</title></head>
<body>
<h1>${param.msg_sucesso}</h1>
<p>Certidão: ${sessionScope.certidao}</p>
<p>Número: ${sessionScope.cert_numero}</p>
<p>Livro: ${sessionScope.livro}</p>
<p>Folha: ${sessionScope.folha}</p>
<p>Cartório: ${sessionScope.cartorio}</p>
<p>Cidade: ${sessionScope.cidade}</p>
<p>UF: ${sessionScope.estado}</p>
<p><a href="index.jsp">Voltar</a></p>
</body>
</html>
